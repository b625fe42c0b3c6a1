package android.ext;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The program's main service: it owns the main window, shown over other apps, with the settings
 * list and the tools menu.
 */
public class MainService implements View.OnClickListener {
	static volatile MainService instance;
	static volatile Context context;

	// the link to the memory helper
	volatile NativeHelperManager daemonManager;
	// the script being recorded; null when none is
	volatile LogStream logWriter;
	// the process worked on; null until one is chosen
	volatile ProfileInfo profileInfo;
	// the application whose process is worked on; null until one is chosen
	volatile AppEntry appEntry;
	// the item a script's value is to be set for; 0 when none waits
	volatile long pendingId;
	// the number of results of the last search
	volatile long resultCount;
	// the state of the search: running, stopped, refined, its results shown
	volatile boolean searchActive;
	volatile boolean searchStopped = true;
	volatile boolean searchRefined;
	volatile boolean resultsShown;
	// the value types of the results, and those a search uses unless told otherwise
	private static volatile int resultTypes;
	// the type last chosen in the search dialog
	static volatile int lastType;
	// whether the question of a search near an address is answered
	volatile boolean skipNearby;
	// whether the results of the last search were read
	volatile boolean resultsLoaded;
	// the results read, at most RESULTS_SHOWN of them
	final android.collection.RangeList rangeList = new android.collection.RangeList();
	static final int RESULTS_SHOWN = 100;
	// the results list, which shows the loaded results of an address range
	ResultListAdapter rangeFilter;
	// the saved list and the memory view; the list a tap was last on: 1 results, 2 saved, 3 memory
	final SavedListAdapter savedList;
	final MemoryViewAdapter memoryAdapter;
	volatile int currentTab = 1;
	// the lists of the window, and the one a tap was last on
	View resultsView;
	View entriesView;
	View memoryView;
	volatile View currentView;
	// refreshes the saved list while it is the current list
	private final StatusPollTask poll = new StatusPollTask(this);
	static final String prefsName = "android.ext_preferences";
	// the address range and the memory regions of the last search dialog
	static volatile long[] searchBounds;
	static volatile long savedRegions;

	final WindowManager windowManager;
	ConfigListAdapter configAdapter;
	View mainView;
	// the number search; a text given to it opens it with the text
	AddressDialog inputView;
	// the settings list; a script is recorded only while it takes input
	ListView settings;
	private TextView memoryTitle;
	ToolsMenu toolsMenu;

	MainService(Context context) {
		MainService.context = context;
		Tools.ensureContext(context);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		context.getApplicationContext().registerComponentCallbacks(new SystemCallbacks());
		daemonManager = new NativeHelperManager();
		profileInfo = new ProfileInfo();
		profileInfo.id = daemonManager.getTargetPid();
		profileInfo.packageName = context.getPackageName();
		savedList = new SavedListAdapter(context);
		memoryAdapter = new MemoryViewAdapter(context);
		instance = this;
	}

	void start() {
		LinearLayout main = new LinearLayout(context);
		main.setOrientation(LinearLayout.VERTICAL);
		main.setBackgroundColor(0xF0202020);
		TextView title = new TextView(context);
		title.setText(ResourceStrings.getString2(2131165185));
		main.addView(title);
		Button tools = new Button(context);
		tools.setText(ResourceStrings.getString2(R.string.tools));
		tools.setOnClickListener(this);
		main.addView(tools);
		Button exit = new Button(context);
		exit.setText(ResourceStrings.getString2(R.string.exit));
		exit.setOnClickListener(this);
		main.addView(exit);
		LinearLayout searches = new LinearLayout(context);
		inputView = new AddressDialog();
		searches.addView(inputView.getConfirmButton());
		Button refine = new Button(context);
		refine.setText(ResourceStrings.getString2(R.string.search_value));
		refine.setOnClickListener(new OpenSearchListener(new SearchDialog()));
		searches.addView(refine);
		main.addView(searches);
		searches.addView(new FileNameButton().getConfirmButton());
		searches.addView(new InputDialogButton().getConfirmButton());
		searches.addView(new SubmenuClickItem().getConfirmButton());
		settings = new ListView(context);
		configAdapter = new ConfigListAdapter(context);
		settings.setAdapter(configAdapter);
		settings.setOnItemClickListener(configAdapter);
		main.addView(settings, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		ListView results = new ListView(context);
		rangeFilter = new ResultListAdapter(context, rangeList);
		results.setAdapter(rangeFilter);
		results.setOnItemClickListener(new EditorListener(1, true));
		results.setOnItemLongClickListener(rangeFilter);
		main.addView(results, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout lists = new LinearLayout(context);
		TextView saved = new TextView(context);
		saved.setText(ResourceStrings.getString2(R.string.saved_list));
		lists.addView(saved);
		lists.addView(new ExportAllItem(this, R.string.export_list, 0).getConfirmButton());
		lists.addView(new ExportItem(this, R.string.import_list, 0).getConfirmButton());
		lists.addView(new ItemSelectButton(this).getConfirmButton());
		lists.addView(new ApplyButton(this).getConfirmButton());
		lists.addView(new ConfirmSelectButton(this).getConfirmButton());
		lists.addView(new BitmaskPreference().getConfirmButton());
		Button offset = new Button(context);
		offset.setText(ResourceStrings.getString2(R.string.add_offset));
		offset.setOnClickListener(new OpenSearchListener(new AddEntryDialog(null)));
		lists.addView(offset);
		Button edit = new Button(context);
		edit.setText(ResourceStrings.getString2(R.string.edit_checked));
		edit.setOnClickListener(new OpenSearchListener(new EntryEditDialog(new EditorListener(0, true))));
		lists.addView(edit);
		main.addView(lists);
		main.addView(entriesView = listOf(savedList, new EditorListener(2, true), savedList, 0));
		memoryTitle = new TextView(context);
		main.addView(memoryTitle);
		main.addView(memoryView = listOf(memoryAdapter, new EditorListener(3, false), memoryAdapter, R.id.memory_list));
		resultsView = results;
		selectTab(1);
		poll.run();
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT, WindowTypes.overlayWindowType(),
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		windowManager.addView(main, params);
		mainView = main;
	}

	private ListView listOf(android.widget.ListAdapter adapter, EditorListener click,
			android.widget.AdapterView.OnItemLongClickListener longClick, int id) {
		ListView list = new ListView(context);
		list.setId(id);
		list.setAdapter(adapter);
		list.setOnItemClickListener(click);
		list.setOnItemLongClickListener(longClick);
		list.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		return list;
	}

	void stop() {
		if (mainView != null)
			windowManager.removeView(mainView);
		mainView = null;
		DialogHelper.dismissTrackedDialogs();
		Threads.mainHandler().removeCallbacks(poll);
		resetLogs();
		daemonManager.close();
		if (instance == this)
			instance = null;
	}

	/**
	 * The tools button opens the tools menu, which finds the window type that works here; the
	 * exit button asks before the program ends.
	 */
	@Override
	public void onClick(View v) {
		if (((Button) v).getText().equals(ResourceStrings.getString2(R.string.exit))) {
			DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setMessage(ResourceStrings.getString2(R.string.exit_question))
					.setPositiveButton(2131165339, new ConfirmClickListener(this))
					.setNegativeButton(2131165340, new CancelClickListener(this)));
			return;
		}
		toolsMenu = new ToolsMenu(App.mainInstance);
		toolsMenu.showPermissionDialog();
	}

	void onConfirm() {
		Threads.runOnMain(new FinishTask(this));
	}

	/**
	 * The program goes on as it was.
	 */
	void onCancel() {
	}

	/**
	 * Ends the program: the service stops and the launcher activity closes.
	 */
	void finish() {
		ServiceLauncher.stopService();
		if (App.mainInstance != null)
			Threads.runOnMain(new FinishActivityTask());
	}

	boolean isReady() {
		return daemonManager != null && daemonManager.isReady();
	}

	/**
	 * Drops the results of search slot id.
	 */
	void resetSearch(byte id) {
		resultCount = 0;
		rangeList.clear();
		if (rangeFilter != null)
			rangeFilter.notifyDataSetChanged();
		resultTypes = 0;
		searchRefined = false;
		daemonManager.clearResults(id);
	}

	void prepareSearch(byte id) {
		searchActive = true;
		searchStopped = false;
	}

	void prepareGroupSearch() {
		prepareSearch((byte) 0);
	}

	static void onSearchStarted(int types, byte id) {
		resultTypes = types & 127;
	}

	static int getResultTypes() {
		return resultTypes;
	}

	/**
	 * All value types.
	 */
	static int getDefaultTypes() {
		return 127;
	}

	/**
	 * The helper has searched slot id and found count results.
	 */
	void onSearchDone(byte id, long count) {
		resultCount = count;
		searchActive = false;
		searchStopped = true;
		searchRefined = true;
		resultsLoaded = false;
		daemonManager.loadResults(id, 0, (int) Math.min(count, RESULTS_SHOWN));
	}

	/**
	 * What is checked in the list a tap was last on.
	 */
	Object getSelection() {
		return currentTab == 2 ? savedList.items : currentTab == 3 ? memoryAdapter.flags : rangeList;
	}

	void selectTab(int tab) {
		currentTab = tab;
		currentView = tab == 2 ? entriesView : tab == 3 ? memoryView : resultsView;
	}

	int getCurrentTab() {
		return currentTab;
	}

	void refreshViews() {
		if (rangeFilter != null)
			rangeFilter.notifyDataSetChanged();
		savedList.notifyDataSetChanged();
		memoryAdapter.notifyDataSetChanged();
	}

	/**
	 * The value of this type in memory at address, read now.
	 */
	long readValue(long address, int type) {
		return Bits.truncate(daemonManager.readValue(address) & Bits.masks[Bits.sizeOf(type)], type);
	}

	/**
	 * Shows memory from an address on (when none is given, from the hexadecimal text) in the memory
	 * view, under title.
	 */
	void openAddress(Long address, String text, String title) {
		memoryAdapter.setStart(address != null ? address : Long.parseLong(text.trim(), 16));
		if (memoryTitle != null)
			memoryTitle.setText(title);
		selectTab(3);
	}

	/**
	 * A list is about to be loaded into the saved list.
	 */
	void prepareImport() {
		selectTab(2);
	}

	/**
	 * While a script's dialog is up, the main window steps aside.
	 */
	void setBusy(boolean busy) {
		if (mainView != null)
			mainView.setVisibility(busy ? View.GONE : View.VISIBLE);
	}

	/*
	 * The questions about a script that an online service answers: that service is not here, so
	 * each one is answered no.
	 */
	boolean lookupValue(long key, boolean fresh) {
		return false;
	}

	boolean queryService(String scriptName) {
		return false;
	}

	boolean queryService(String scriptName, boolean state) {
		return false;
	}

	boolean stateOf(String scriptName) {
		return false;
	}

	SharedPreferences getPreferences(String name, int mode) {
		return context.getSharedPreferences(name, mode);
	}

	/**
	 * Ends the recording of the script, if one runs.
	 */
	void resetLogs() {
		LogStream stream = logWriter;
		if (stream != null)
			stream.finish();
	}

	void onResultsLoaded() {
		resultsLoaded = true;
		if (rangeFilter != null)
			rangeFilter.notifyDataSetChanged();
	}

	void addLogStream(LogStream stream) {
		logWriter = stream;
	}

	void removeLogStream(LogStream stream) {
		if (logWriter == stream)
			logWriter = null;
	}

	static void applyConfiguration(Configuration config) {
		Context ctx = context;
		if (ctx != null)
			ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
		ConfigListAdapter.refresh();
	}

	static void trimMemory(int level) {
		if (level == -1 || level >= android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE)
			System.gc();
	}

	/**
	 * Opens a dialog afresh: SearchDialog, AddEntryDialog and EntryEditDialog (on the checked items)
	 * take a click without a view for that.
	 */
	static class OpenSearchListener implements View.OnClickListener {
		private final View.OnClickListener dialog;

		OpenSearchListener(View.OnClickListener dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.onClick((View) null);
		}
	}
}
