package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.fix.ViewInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Expression calculator dialog. The last input is kept in savedText across instances.
 */
class InputDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener {
	private static String[] decoded = { luaj.a.w.k("ScKit-b3e362069db634368e23c2cbf62531b52987246eeea8fe3644fb1f0bfc4f17576cee761539a25864badf5fb4a800244bb9c0de8a29a561fe6b681382fa73715abadf7f5b1400dc00112759009ce57f99b3350f07f64ce47388d10a660da3a53f") };
	private static String savedText = luaj.a.x.decode("");
	private AlertDialog dialog;
	private EditText editor;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			onClick(((AlertDialog)dialog).getButton(which));
		}
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// Sends the positive button to onClick(View), together with the editor.
		Tools.setButtonListener(dialog, DialogInterface.BUTTON_POSITIVE, null, this, editor);
	}

	@Override
	public void onClick(View v) {
		// A null view or a toolbar tag builds and shows a new dialog; other views act on the one
		// already built.
		if (v == null || v.getTag() instanceof ToolbarAction) {
			final View view = ViewInflater.inflate(R.layout.calc, null);
			RegionButtonListener regionClickHandler;
			TextView textView = (TextView) view.findViewById(R.id.quick_help);
			Tools.makeLink(textView);
			textView.setOnClickListener(this);
			editor = (EditText) view.findViewById(R.id.value);
			RegionList regionField = (RegionList) view.findViewById(R.id.regions);
			// The region list gets the editor as its tag, for the region buttons to use.
			regionField.setTag(editor);
			regionClickHandler = new RegionButtonListener(this, regionField);
			view.findViewById(R.id.all_button).setOnClickListener(regionClickHandler);
			view.findViewById(R.id.code_button).setOnClickListener(regionClickHandler);
			view.findViewById(R.id.alloc_button).setOnClickListener(regionClickHandler);
			view.findViewById(R.id.jstack_button).setOnClickListener(regionClickHandler);
			view.findViewById(R.id.reload_button).setOnClickListener(this);
			editor.setText(savedText);
			editor.setDataType(1);
			AlertDialog dlg = DialogHelper.createDefaultBuilder().setView(InternalKeyboard.wrap(view)).setPositiveButton(ResourceStrings.getString(R.string.evaluate_expression), this).setNegativeButton(ResourceStrings.getString(R.string.prompt_dialog_cancel), null).create();
			dialog = dlg;
			DialogHelper.addDismissListener(dlg, this);
			DialogHelper.addShowListener(dlg, this);
			DialogHelper.bindEditText(dlg, editor);
		} else if (v.getId() == R.id.reload_button) {
			// The dialog is dismissed before the regions are reloaded.
			Tools.dismiss(dialog);
			MainService.instance.daemonManager.prepare();
		} else if (v.getId() == R.id.quick_help) {
			DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setMessage(ResourceStrings.getString(R.string.calc_info) + decoded[0]).setPositiveButton(ResourceStrings.getString(R.string.print_notfy_dismiss_button), ConfigListAdapter.getPositiveListener()).setNegativeButton(ResourceStrings.getString(R.string.prompt_dialog_cancel), null));
		} else {
		
		// Any other view, the positive button included, evaluates the expression.
		try {
			EditText et;
			// With no editor, nothing is evaluated, but the dialog is still dismissed.
			if ((et = editor) != null) {
				final String calc = ExpressionInputDialog.evaluate(et.getText().toString().trim());
				HistoryStore.addEntry(calc, 1);
				MainService.instance.openAddress(null, calc, Tools.getString(R.string.calculation_result));
			}
			// Reached only on success; a NumberFormatException keeps the dialog open and shows the
			// error on the editor.
			Tools.dismiss(dialog);
		} catch (NumberFormatException e) {
			ExpressionInputDialog.showError(e, editor);
		}
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		EditText et = editor;
		if (et != null) {
			// The trimmed text is kept even when it failed to evaluate.
			savedText = et.getText().toString().trim();
		}
	}

}
