/*
 * Lets the user type a numeric expression or script source in a Searcher-backed dialog and turns
 * that text into a value. onClick(View) builds the dialog when clicked from an item; re-entered
 * with a null view, it evaluates the current text and opens an ItemChooserListener. onShow
 * reroutes the positive and neutral buttons to onClick(DialogInterface,int), which records the
 * button and re-enters onClick(null); any other index picks a list entry through onPick. evaluate
 * turns failures into NumberFormatException, which showError reports, offering a fix when it is a
 * LuaFormatException.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.fix.ResourceStringMap;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public abstract class ExpressionInputDialog extends BaseItem implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener
{
	private static String[] decodedStrings3;
	
	/**
	 * Fills the lookup table before any instance exists, so the defaultText initializer can read
	 * index 0.
	 */
	static
	{
		String[] encoded={"ScKit-297b1de39bdf4a3e65068e4a63742c697cf41b734b71cc317c3a369c286f74df",
				"ScKit-4ecc90c6daf78d1f2648c740be5d7fee","ScKit-676cedf8b174517dd8b273d5c3a31a96",
				"ScKit-af3c62cedb72ce5470c84f6e756be51d","ScKit-d06bb30a79d74cb90d6e606f9ba4c971",
				"ScKit-e26c1d36341d7cba5fdd9a03c785aeda","ScKit-e9b3353ae8085d588d090719d59c2450",
				"ScKit-9e6f7f0aeb3a8a90188259deb1f54a2a",
				"ScKit-dae39f28264772e462686c98a87e2c2529735655cb747a038c3d0549f0bdb998",
				"ScKit-3fe95e73f38b41824dd0aee881331feb"};
		String[] decoded=new String[10];
		decoded[1]=luaj.a.w.k(encoded[1]);
		decoded[9]=luaj.a.w.k(encoded[9]);
		decoded[0]=luaj.a.w.k(encoded[0]);
		decoded[6]=luaj.a.w.k(encoded[6]);
		decoded[2]=luaj.a.w.k(encoded[2]);
		decoded[8]=luaj.a.w.k(encoded[8]);
		decoded[3]=luaj.a.w.k(encoded[3]);
		decoded[5]=luaj.a.w.k(encoded[5]);
		decoded[4]=luaj.a.w.k(encoded[4]);
		decoded[7]=luaj.a.w.k(encoded[7]);
		decodedStrings3=decoded;
	}
		
		protected String prefix=luaj.a.x.decode(""),
				defaultText=decodedStrings3[0];
		protected int inputType=536870912;
		
		protected Searcher searcher;

		/**
		 * Button that started the current action; onClick(DialogInterface,int) stores positive or
		 * neutral here, and each dialog build resets it to positive.
		 */
		protected int which=DialogInterface.BUTTON_POSITIVE;
		/**
		 * Held weakly so this item does not keep a closed dialog alive; it stays empty until the
		 * first dialog is built.
		 */
		protected WeakReference dialogRef=new WeakReference(null);
		
		public ExpressionInputDialog(int name,int summary)
		{
			super(name,summary);
		}
		
		/**
		 * Returns text unchanged unless its first character is '=', in which case the trimmed
		 * remainder is run as a script and its result is returned. Example: " 5 " comes back as "
		 * 5 ", still untrimmed, and null comes back as null. "=1+2" evaluates "1+2", with a fixed
		 * prefix added first when the script lacks a certain marker string.
		 */
		public static String evaluate(String text)
		{
			if(text!=null)
			{
				String trimmedText=text.trim();
				
				if(trimmedText.length()>0)
				{
					if(text.charAt(0)=='=')
					{
						String scriptText=trimmedText.substring(1);
						
						if(scriptText.indexOf(decodedStrings3[2])<0)
							scriptText=decodedStrings3[3]+scriptText;
						
						try
						{
							Logger.logInfo(decodedStrings3[4]+scriptText+decodedStrings3[5]);
							
							text=Evaluator.evaluate(scriptText);
							
							Logger.logInfo(decodedStrings3[6]+text+decodedStrings3[5]);
						}
						catch(Throwable e)
						{
							Logger.logInfoError(decodedStrings3[7],e);
							
							// Any failure, including errors from the script engine, is rethrown as
							// one NumberFormatException with the original as its cause, so callers
							// need to catch only that type.
							NumberFormatException nfe=new NumberFormatException(e.getMessage());
							nfe.initCause(e);
							throw nfe;
						}
					}
				}
			}
			return text;
		}

		/**
		 * With an editor and a LuaFormatException, the dialog offers a button that applies the
		 * exception's suggested replacement in the editor; otherwise it shows the message with
		 * only an OK button.
		 */
		public static void showError(NumberFormatException e,EditText viewFocus)
		{
			Logger.logDebugError(decodedStrings3[1],e);
			
			if(viewFocus!=null&&e instanceof LuaFormatException)
			{
				LuaFormatException luaFormatException=(LuaFormatException)e;
				
				DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
						.setCustomTitle(Tools.createTitleView(2131165358))
						.setMessage(e.getMessage())
						.setPositiveButton(
								ResourceStrings.getString(R.string.auto4),
								new ReplaceSuggestionListener(viewFocus,luaFormatException))
						.setNegativeButton(
								ResourceStrings.getString(2131165340),
								null));
			}
			else
			{
				DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
						.setCustomTitle(Tools.createTitleView(2131165358))
						.setMessage(e.getMessage())
						.setPositiveButton(
								ResourceStrings.getString(R.string.ok),null));
			}
		}
		
		@Override
		public void onClick(DialogInterface dialog,int which)
		{
			// Positive and neutral rerun the expression flow, negative does nothing here, and any
			// other value is treated as a list entry index.
			if(which!=DialogInterface.BUTTON_POSITIVE&&which!=DialogInterface.BUTTON_NEUTRAL)
			{
				if(which!=DialogInterface.BUTTON_NEGATIVE)
				{
					try
					{
						searcher.selectItem(which);

						onPick(dialog,which);

						Tools.dismiss(dialogRef);
					}
					catch(NumberFormatException e)
					{
						// Returning before the dismiss keeps the dialog open so the user can
						// correct the input.
						showError(e,searcher.getEditText());
						
						return;
					}
					catch(Throwable e)
					{
						// Other failures are only logged, and the dialog is still dismissed.
						Logger.logWarnError(decodedStrings3[8],e);
					}
					Tools.dismiss(dialogRef);
				}
			}
			else
			{
				this.which=which;

				onClick(null);
			}
		}
		
		public abstract void onPick(DialogInterface dialog,int i);
		
		@Override
		public void onShow(DialogInterface dialog)
		{
			// Replaces the buttons' default handlers so their clicks go through
			// onClick(DialogInterface,int) with the button id passed along.
			Tools.setButtonListener(dialog,DialogInterface.BUTTON_POSITIVE,DialogInterface.BUTTON_POSITIVE,this);
			Tools.setButtonListener(dialog,DialogInterface.BUTTON_NEUTRAL,DialogInterface.BUTTON_NEUTRAL,this);

			if(searcher!=null)
				searcher.onDialogShown();			
		}
		
		@Override
		public void onDismiss(DialogInterface dialog)
		{
			if(searcher!=null)
				searcher.onDialogDismissed();
		}
		
		/**
		 * A view tagged with a BaseItem means a fresh click that opens the dialog; a null view or
		 * any other tag means act on what the searcher holds now. An Integer tag also updates
		 * which.
		 */
		@Override
		public void onClick(View v)
		{
			if(v!=null)
			{
				Object tag=v.getTag();
				if(tag instanceof Integer)
					which=((Integer)tag).intValue();
			}
			
			boolean hasSource=this instanceof SearchDialog2;
			
			if(v==null||!(v.getTag() instanceof BaseItem))
			{
				// Mode 0 is expression input; any other mode is handed to the two-argument onClick
				// overload.
				int mode=searcher.getMode();
				if(mode==0)
				{
					// Source dialogs pass a fixed text to the chooser instead of evaluating the
					// source.
					if(hasSource)
					{
						ResourceStringMap r=NumericValue.findNames(127,true);

						new ItemChooserListener(
								r,
								decodedStrings3[9],
								ResourceStrings.getString(R.string.numval),
								this);
					}
					else
					{
						String inputVal=searcher.getExpression();

						String outputVal=null;
						try
						{
							outputVal=evaluate(inputVal);
						}
						catch(NumberFormatException e)
						{
							showError(e,searcher.getEditText());
							
							return;
						}
						
						// A result holding ';', '~', 'X' or 'x' is not passed on as a value. For
						// example "1;2" sends the fixed text, while "100" sends "100".
						boolean isType=outputVal.indexOf(';')!=-1||outputVal.indexOf('~')!=-1||outputVal.indexOf('X')!=-1||outputVal.indexOf('x')!=-1;

						ResourceStringMap r=NumericValue.findNames(127,true);

						new ItemChooserListener(
								r,
								isType?decodedStrings3[9]:outputVal,
								ResourceStrings.getString(R.string.numval),
								this);
					}
				}
				else
					onClick(null,mode);
				
				return;
			}
			
			// Nothing is built until the daemon is ready; the Searcher is created once and reused
			// on later openings.
			if(MainService.instance.daemonManager.isReady())
			{
				if(searcher==null)
					searcher=new Searcher(hasSource?3:0,127);

				searcher.setTitle(ResourceStrings.getString(hasSource?R.string.src:R.string.expr));
				searcher.setInputType(inputType);

				searcher.setPrefix(prefix);

				if(hasSource)
				{
					searcher.setExpression(defaultText);
					
					searcher.getEditText().setTag(new IndexHolder(1));
				}
				
				searcher.setFlags(127);

				AlertDialog.Builder dialog=
						DialogHelper.createDefaultBuilder()
						.setView(searcher.getLayout())
						.setNegativeButton(
								ResourceStrings.getString(2131165345),
								null);

				// Without a pending id there is only save-and-run; with one, positive becomes
				// save-and-set and neutral becomes save-and-run.
				if(MainService.instance.pendingId==0L)
				{
					dialog.setPositiveButton(
							ResourceStrings.getString(R.string.saveandrun),
							this);
				}
				else
				{
					dialog.setPositiveButton(
							ResourceStrings.getString(R.string.saveandset),
							this)
							.setNeutralButton(
									ResourceStrings.getString(R.string.saveandrun),
									this);
				}

				which=DialogInterface.BUTTON_POSITIVE;

				AlertDialog ad=dialog.create();

				// Registering this as dismiss and show listener is what wires the buttons in
				// onShow and tells the searcher when the dialog is shown and dismissed.
				DialogHelper.addDismissListener(ad,this);
				DialogHelper.addShowListener(ad,this);

				dialogRef=new WeakReference(ad);

				DialogHelper.bindEditText(ad,searcher.getEditText());
			}
		}
}
