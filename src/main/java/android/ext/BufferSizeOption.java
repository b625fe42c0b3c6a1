package android.ext;

class BufferSizeOption extends ChoiceOption {

	private static String[] als;

	BufferSizeOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp);
    }

    @Override
	protected void buildItems() {
        super.buildItems();
        if(values == null) {
            int MaxSize = 20;
            int memSize = Tools.getTotalMemory();
            // steps = floor(log2(memSize / 5) - 8). For example, memSize 5120 gives log2(1024) =
            // 10, so steps = 2. A non-positive memSize or step count falls back to 7, and the
            // count is capped at 20.
            int steps = memSize > 0 ? (int)Math.floor((Math.log((float)memSize / (float)5)) / Math.log(2D) - 8D) : 0;
            if(steps <= 0)
                steps = 7;
            if(steps < 20)
                MaxSize = steps;
            // Two extra slots: 0 at the start and Integer.MAX_VALUE at the end.
            int sizes[] = new int[MaxSize + 2];
            CharSequence items[] = new CharSequence[MaxSize + 2];
            sizes[0] = 0;
            items[0] = ResourceStrings.getString2(2131165340);
            sizes[sizes.length - 1] = Integer.MAX_VALUE;
            items[sizes.length - 1] = ResourceStrings.getString2(2131165339);
            String s = ResourceStrings.getString2(2131165451);
            for(int i = 1; i <= MaxSize; i++)
            {
                // Shift binds looser than +, so this is 1 << (i + 8), giving 512, 1024 and so on.
                // The label is round(size * 5 / 1024); i = 1 gives 2.5, shown as 3.
                sizes[i] = 1 << i + 8;
                items[i] = Tools.format(s, new Object[] {
                    Integer.valueOf(Math.round(((float)sizes[i] * (float)5) / 1024F))
                });
            }

            values = sizes;
            labels = items;
            // Built only once. Clearing valueIds makes apply use labels instead of resource
            // strings.
            valueIds = null;
        }
    }

    /**
     * Produces the same texts as the labels above, so toString also works for values that are not
     * in the list.
     */
    private String formatSize(int size) {
        if(size == Integer.MAX_VALUE)
            return ResourceStrings.getString2(2131165339);
        if(size == 0)
            return ResourceStrings.getString2(2131165340);
        int len = Math.round(((float)size * (float)5) / 1024F);
        return Tools.format(ResourceStrings.getString2(2131165451), new Object[] {
            Integer.valueOf(len)
        });
    }

    @Override
	public String toString() {
        return new StringBuilder(String.valueOf(Tools.getString(titleRes))).append(java.lang.reflect.Array.get(als, 0).toString()).append(formatSize(current)).toString();
    }

    static {
        als = new String[] {
            luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17")
        };
    }
}
