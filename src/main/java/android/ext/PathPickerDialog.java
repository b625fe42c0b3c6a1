/*
 * Lets the user browse directories and write a folder or file path into an EditTextPath. A click
 * on the selector's view runs the default branch of onClick(View), which starts the dialog at the
 * typed path. refresh fills the PathAdapter from currentDir, and bindView draws each row. Item
 * clicks either open a folder or pick a file. The shared onClick(DialogInterface,int) handles both
 * the picker's positive button and the new-folder prompt, and tells them apart by comparing the
 * caller against the stored dialog.
 */
package android.ext;

import android.app.AlertDialog;
import android.common.EmptyArrays;
import android.content.DialogInterface;
import android.fix.ListView;
import android.fix.TextView;
import android.fix.ViewInflater;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

class PathPickerDialog implements DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener {
	private static String[] strings;

	static {
		final String[] encoded = {"ScKit-eea6c2bf7606f5ea635a122c1f7d3b1ab7d41e9dd3e35a54591de1258407f01c",
				"ScKit-98412583011a29e97286f057693068fe", "ScKit-fb3ffbc205ab11e044eedf25d6ffbd18",
				"ScKit-29677266da430bd8496cc4471b62d4d6",
				"ScKit-a3048582951bc9ee1ac50776ebb36ec5cbab02530455e0db64749c74f6581e42",
				"ScKit-de91d20d01696b025a29216a081afd9bb6d315da21f659091464fd940f906476",
				"ScKit-5f6ffbd6522a64374639249a0dc8f0b8", "ScKit-66a6f00b34bf52f90f2cce6d56f6d11b",
				"ScKit-d4502c7fd5d4c8d63ff38829e0fdffbbb6d315da21f659091464fd940f906476",
				"ScKit-d7bb4b27de6ca5514aa4e1ca84b1974b", "ScKit-4af27a950389959186f2cd7070e43597",
				"ScKit-59691a3d03d5dc71feb7d69ad80e57f4b6d315da21f659091464fd940f906476"};
		final String[] decoded = new String[12];
		decoded[7] = luaj.a.w.k(encoded[7]);
		decoded[4] = luaj.a.w.k(encoded[4]);
		decoded[9] = luaj.a.w.k(encoded[9]);
		decoded[5] = luaj.a.w.k(encoded[5]);
		decoded[2] = luaj.a.w.k(encoded[2]);
		decoded[10] = luaj.a.w.k(encoded[10]);
		decoded[0] = luaj.a.w.k(encoded[0]);
		decoded[1] = luaj.a.w.k(encoded[1]);
		decoded[11] = luaj.a.w.k(encoded[11]);
		decoded[8] = luaj.a.w.k(encoded[8]);
		decoded[6] = luaj.a.w.k(encoded[6]);
		decoded[3] = luaj.a.w.k(encoded[3]);
		strings = decoded;
	}

	PathPickerDialog(final PathSelector selector) {
		this.selector = selector;
		this.folderColor = Tools.getColor(2131361824, -16755456);
		this.fileColor = Tools.getColor(2131361825, -16777131);
		this.zipColor = Tools.getColor(2131361826, -16755371);
	}

	private void goUp() {
		// At the top of the tree getParentFile returns null, so currentDir is reset to a fixed
		// path from the string table, which keeps it non-null for refresh.
		currentDir = currentDir.getParentFile();
		if (currentDir == null) {
			currentDir = new File(strings[0].toString());
		}
	}

	private void enterDir(final String name) {
		currentDir = new File(currentDir, name);
	}

	/**
	 * A null listing shows the empty view and lists nothing. Otherwise buildEntries turns the
	 * names into FileEntry items for the current path type and hidden-file setting, and only their
	 * File objects go into the adapter.
	 */
	private void refresh() {
		pathLabel.setText(currentDir.getAbsolutePath());
		final String[] files = PathSelector.listFiles(currentDir);
		final boolean failed = files == null;
		setEmptyState(failed);
		final boolean showHidden = hiddenToggle.getTag() == null;
		ArrayList collection = PathSelector.buildEntries(pathType, currentDir, failed? EmptyArrays.STRINGS: files, null, showHidden);
		final ArrayAdapter adapter = this.adapter;
		adapter.clear();
		// Notifications are off while adding, so the list redraws once through
		// notifyDataSetChanged; they are then turned back on for later edits.
		adapter.setNotifyOnChange(false);
		int i = 0;
		for (;;) {
			if (i >= collection.size()) {
				break;
			}
			final FileEntry item = (FileEntry)collection.get(i);
			adapter.add(item.file);
			++i;
		}
		adapter.notifyDataSetChanged();
		adapter.setNotifyOnChange(true);
		return;
	}

	/**
	 * Reuses the view it is given, or inflates a row and stores a ViewHolder2 in its tag. A
	 * position outside the adapter is logged and drawn as a placeholder File under currentDir.
	 */
	public View bindView(final int position, final View view, final ViewGroup parent) {
		View retView = view;
		if (retView == null) {
			retView = ViewInflater.from(selector.getContext()).inflate(2130968592, null);
			final ViewHolder2 holder = new ViewHolder2();
			holder.name = (TextView)(TextView)retView.findViewById(2131427409);
			holder.date = (TextView)(TextView)retView.findViewById(2131427410);
			holder.size = (TextView)(TextView)retView.findViewById(2131427411);
			holder.icon = (ImageView)Config.setupIcon((ImageView)retView.findViewById(2131427408));
			retView.setTag(holder);
		}
		File file = null;
		try {
			file = (File)this.adapter.getItem(position);
		}
		catch (final IndexOutOfBoundsException e) {
			Logger.logDebugError(new StringBuilder(strings[5].toString()).append(position).toString(), e);
		}
		if (file == null) {
			file = new File(currentDir, strings[2].toString());
		}
		final ViewHolder2 holder = (ViewHolder2)retView.getTag();
		final String name = file.getName();
		// The three name suffixes from the table are checked in order, and the first match picks
		// the background colour; no match sets 0, which is transparent.
		if (name.endsWith(strings[3].toString())) {
			retView.setBackgroundColor(folderColor);
		}
		else if (name.endsWith(strings[6].toString())) {
			retView.setBackgroundColor(fileColor);
		}
		else if (name.endsWith(strings[7].toString())) {
			retView.setBackgroundColor(zipColor);
		}
		else {
			retView.setBackgroundColor(0);
		}
		holder.name.setText(name);
		boolean isDir;
		long size;
		long modified;
		// Directories get size -1, and any failure sets both size and date to -1. The checks below
		// then show the fallback text instead of a size or date, and a date of 0 is hidden too.
		try {
			isDir = PathSelector.isDirectory(file);
			size = isDir? -1L: file.length();
			modified = file.lastModified();
		}
		catch (final Throwable e) {
			Logger.logDebugError(new StringBuilder(strings[8].toString()).append(file.getAbsolutePath()).toString(), e);
			modified = -1L;
			size = -1L;
			isDir = false;
		}
		holder.icon.setImageResource(isDir? 2130837542: 2130837539);
		holder.size.setText((size >= 0)? Tools.formatSize(selector.getContext(), size): luaj.a.x.decode(""));
		holder.date.setText((modified > 0)? DateFormat.format(strings[4].toString(), modified): luaj.a.x.decode(""));
		return retView;
	}

	/**
	 * The prompt's positive button returns to onClick(DialogInterface,int), which sees nameInput
	 * set and a dialog other than the picker's.
	 */
	private void showNewFolderDialog(final String newName) {
		final android.widget.EditText view = new EditText(Tools.getContext());
		nameInput = view;
		view.setText(newName);
		final AlertDialog.Builder builder = DialogHelper.createDefaultBuilder();
		builder.setCustomTitle(Tools.getCustomTitle(ResourceStrings.get(2131165905), new StringBuilder(String.valueOf(currentDir.getAbsolutePath())).append(strings[1].toString()).toString()));
		builder.setView(InternalKeyboard.wrapView(view, false));
		builder.setNegativeButton(ResourceStrings.get(2131165345), null);
		builder.setPositiveButton(ResourceStrings.get(2131165341), this);
		DialogHelper.showBuilder(builder);
		return;
	}

	/**
	 * Picks the row equal to file. Failing that, it picks the last row of the requested kind
	 * (directories when before is true, files otherwise) whose lower-cased path sorts below
	 * file's, so a missing entry lands near its place. If nothing qualifies, it uses row 0.
	 */
	private void scrollToFile(final File file, final boolean before) {
		final ArrayAdapter adapter = this.adapter;
		final int itemCount = adapter.getCount();
		final String name = file.getAbsolutePath().toLowerCase(Locale.US);
		int position = -1;
		for (int i = 0; i < itemCount; ++i) {
			final File entryFile = (File)adapter.getItem(i);
			if (file.equals(entryFile)) {
				position = i;
				break;
			}
			if ((before == PathSelector.isDirectory(entryFile)) && (name.compareTo(entryFile.getAbsolutePath().toLowerCase(Locale.US)) > 0)) {
				position = i;
			}
		}
		scrollTo(position != -1? position: 0);
	}

	/**
	 * The selection is set now and again through a posted ScrollRunnable, so it is repeated after
	 * the UI work already queued.
	 */
	private void scrollTo(final int position) {
		list.setSelection(position);
		list.post(new ScrollRunnable(this, position));
	}

	private void setShowHidden(final boolean show) {
		// The tag holds the state: null means hidden files are shown, and the view itself means
		// they are hidden. The icon is swapped to match.
		hiddenToggle.setTag(show? null: hiddenToggle);
		hiddenToggle.setImageDrawable(Tools.getDrawable(show? 2130837580: 2130837579));
	}

	@Override
	public void onClick(final View v) {
		boolean showHidden = false;
		final int id = v.getId();
		switch (id) {
			case 2131427412: {
				showNewFolderDialog(luaj.a.x.decode(""));
				break;
			}
			case 2131427413: {
				// A non-null tag means hidden files were off, so this click turns them on, and the
				// reverse. The static PathSelector.showHidden keeps the choice for the next
				// picker.
				showHidden = hiddenToggle.getTag() != null;
				PathSelector.showHidden = showHidden;
				setShowHidden(showHidden);
				refresh();
				scrollTo(0);
				break;
			}
			case 2131427414: {
				// The directory being left is kept, so after moving up the list scrolls to its
				// row, matched among directories.
				final File entryFile = currentDir;
				goUp();
				refresh();
				scrollToFile(entryFile, true);
				break;
			}
			default: {
				// Opens the picker only when the selector's tag is an EditTextPath, which supplies
				// both the start path and the path type.
				final Object tag = selector.getTag();
				if (!(tag instanceof EditTextPath)) {
					return;
				}
				final EditTextPath pathInput = (EditTextPath)tag;
				this.pathInput = pathInput;
				final View view = ViewInflater.inflateView(2130968593, null);
				pathLabel = (TextView)view.findViewById(2131427338);
				Config.setupIcon((ImageView)view.findViewById(2131427412)).setOnClickListener(this);
				hiddenToggle = (ImageView)view.findViewById(2131427413);
				Config.setupIcon(hiddenToggle).setOnClickListener(this);
				setShowHidden(PathSelector.showHidden);
				Config.setupIcon((ImageView)view.findViewById(2131427414)).setOnClickListener(this);
				emptyView = (TextView)view.findViewById(2131427415);
				final ListView popupList = (ListView)view.findViewById(2131427416);
				list = popupList;
				final ArrayList filesList = new ArrayList();
				final PathAdapter filesAdapter = new PathAdapter(this, selector.getContext(), filesList);
				adapter = filesAdapter;
				popupList.setAdapter(filesAdapter);
				popupList.setOnItemClickListener(this);
				final int kind = pathInput.getPathType();
				pathType = kind;
				final File start = new File(pathInput.getText().toString());
				currentDir = start;
				// Climbs from the typed path until a directory is found. start keeps the original
				// path so scrollToFile can select it: among directories for type 0, among files
				// otherwise.
				for (;;) {
					if (PathSelector.isDirectory(currentDir)) {
						refresh();
						scrollToFile(start, kind == 0);
						final AlertDialog.Builder builder = DialogHelper.createDefaultBuilder();
						builder.setView(view);
						builder.setNegativeButton(ResourceStrings.get(2131165345), null);
						// Type 1 has no positive button, so a result can only come from clicking a
						// file in the list.
						if (kind != 1) {
							builder.setPositiveButton(ResourceStrings.get(2131165341), this);
						}
						final AlertDialog dialog = builder.create();
						this.dialog = dialog;
						DialogHelper.bindDialog(dialog);
						return;
					}
					goUp();
				}
			}
		}
		return;
	}

	private void setEmptyState(final boolean isEmpty) {
		emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		if ((position < 0) || (position >= adapter.getCount())) {
			return;
		}
		File file = null;
		try {
			file = (File)adapter.getItem(position);
		}
		catch (final Exception e) {
			Logger.logDebugError(new StringBuilder(strings[11].toString()).append(position).toString(), e);
			return;
		}
		if (file == null) {
			return;
		}
		// Directories are opened by name and shown from the top. Files are taken only when the
		// path type is not 0: the absolute path is written and the picker closes.
		if (PathSelector.isDirectory(file)) {
			enterDir(file.getName());
			refresh();
			scrollTo(0);
		}
		else if (pathType != 0) {
			pathInput.setText(file.getAbsolutePath());
			Tools.dismiss((DialogInterface)dialog);
		}
		return;
	}

	@Override
	public void onClick(final DialogInterface dlg, final int which) {
		// The picker's own positive button writes currentDir. For type 2 it appends a fixed table
		// string and the file name from the current text, or a default table name when that text
		// has no name.
		if (dlg == dialog) {
			String path = currentDir.getAbsolutePath();
			if (pathType == 2) {
				String name = new File(pathInput.getText()
						.toString())
						.getName();
				if (name == null || name.length() == 0) {
					name = strings[9].toString();
				}
				path = new StringBuilder(String.valueOf(path)).append(strings[10].toString()).append(name).toString();
			}
			pathInput.setText(path);
			return;
		}
		// Otherwise the click came from the new-folder prompt. An empty name, an existing entry
		// (with separate toasts for folder and file) or a failed mkdirs reopens the prompt with
		// the typed text. Success records the name in HistoryStore and refreshes the list.
		if (nameInput != null) {
			final String newName = nameInput.getText().toString().trim();
			if (newName.length() > 0) {
				final File newFile = new File(currentDir, newName);
				if (newFile.exists()) {
					if (PathSelector.isDirectory(newFile)) {
						Tools.showToast(2131165906);
					}
					else {
						Tools.showToast(2131165907);
					}
					showNewFolderDialog(newName);
				}
				else if (newFile.mkdirs()) {
					HistoryStore.addEntry(newName, 4);
					refresh();
				}
				else {
					Tools.showToast(2131165908);
					showNewFolderDialog(newName);
				}
			}
			else {
				Tools.showToast(2131165908);
				showNewFolderDialog(newName);
			}
			return;
		}
		return;
	}

	private final PathSelector selector;
	/**
	 * Package-private so that ScrollRunnable can set the selection.
	 */
	ListView list;
	private TextView emptyView;
	private ImageView hiddenToggle;
	/**
	 * Copied from the EditTextPath: 0 ignores file clicks, 1 picks only by clicking a file, and 2
	 * makes the positive button append a file name.
	 */
	private int pathType;
	private File currentDir;
	private android.widget.EditText pathInput;
	private AlertDialog dialog;
	private android.widget.EditText nameInput;
	private TextView pathLabel;
	private ArrayAdapter adapter;
	private int folderColor;
	private int fileColor;
	private int zipColor;
}
