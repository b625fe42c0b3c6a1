package android.ext;

import android.content.DialogInterface;

import java.util.Locale;

class LocaleChoiceOption extends ChoiceOption {

	private static String[] als;

	static {
		als = new String[]{
			luaj.a.w.k("ScKit-ec5951dcf14bc44a4c4199142e14f20f"),
			luaj.a.w.k("ScKit-c768cb774f647dbf2953134aa5282736"),
			luaj.a.w.k("ScKit-db4db810c407a1895c09ff41e21789e4"),
			luaj.a.w.k("ScKit-fbc93d4bb6b315c8cf3af6b57861e08c")
		};
	}

	LocaleChoiceOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp);
    }

    @Override
	protected void init() {
        // Runs from the BaseOption constructor, with current already set. Value 0, the empty
        // entry, keeps the default locale, and out-of-range values are ignored.
        if(current > 0)
        {
            String locales[] = buildOptions();
            if(current < locales.length)
                Locales.setLocale(Locales.parseLocale(locales[current]));
        }
    }

    /**
     * The position in this array is the stored value, so entries must keep their order.
     */
    private String[] buildOptions() {
        String locales[] = {
            luaj.a.x.decode(""), java.lang.reflect.Array.get(als, 1).toString(), java.lang.reflect.Array.get(als, 2).toString(), java.lang.reflect.Array.get(als, 3).toString()
        };
        return locales;
    }

    @Override
	protected void buildItems() {
        super.buildItems();
        // Labels are built once and then reused.
        if(labels == null)
        {
            String locales[] = buildOptions();
            CharSequence items[] = new CharSequence[locales.length];
            for(int i = 0; i < locales.length; i++)
                items[i] = formatLabel(locales[i]);

            labels = items;
        }
    }

    private String formatLabel(String locale) {
        String result = locale;
        try
        {
            Locale localeObj;
            // The empty entry gets a resource string as its label and is formatted with the
            // default locale.
            if(locale.length() == 0)
            {
                localeObj = Locales.getDefaultLocale();
                result = Tools.getString(2131165757);
            } else
            {
                localeObj = Locales.parseLocale(locale);
            }
            String datetime = luaj.a.x.decode("");
            try
            {
                // Sample numbers formatted in each locale are appended to its label. If formatting
                // fails, the label is kept without them.
                datetime = String.format(localeObj, java.lang.reflect.Array.get(als, 0).toString(), new Object[] {
                    Double.valueOf(-1234D), Double.valueOf(-4.5600000000000003E-078D)
                });
            }
            catch(Throwable logError) {
            	Logger.logError(logError);
            }
            result = (new StringBuilder(String.valueOf(result))).append(datetime).toString();
        }
        catch(Throwable logError) {
         	Logger.logError(logError);
        }
        return result;
            
    }

    public boolean onChoose(DialogInterface dialog, int which) {
        boolean flag = super.onChoose(dialog, which);
        // Refreshes the option list only after a saved choice.
        if(flag)
            ConfigListAdapter.refresh();
        return flag;
    }

}
