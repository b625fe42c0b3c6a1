package android.ext;

import android.fix.ViewInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The panel of the entry editor: the value to give, and for the saved list the name, whether the
 * item is saved and whether it is frozen. Mode 2 edits a group (a step for each next item, the
 * format buttons and whether the values change), 1 a single unsaved item, 0 an item of the saved
 * list.
 */
class ServerSettingsPanel {
	private final NumericValue descriptor;
	private final View view;
	private final EditText valueField;
	private final EditText stepField;
	private final android.widget.EditText nameField;
	private final CheckBox applyBox;
	private final CheckBox saveBox;
	private final CheckBox freezeBox;

	ServerSettingsPanel(int mode, NumericValue descriptor) {
		this.descriptor = descriptor;
		view = ViewInflater.inflate(R.layout.entry_edit, null);
		valueField = (EditText) view.findViewById(R.id.entry_value);
		stepField = (EditText) view.findViewById(R.id.entry_step);
		nameField = (android.widget.EditText) view.findViewById(R.id.entry_name);
		applyBox = (CheckBox) view.findViewById(R.id.entry_apply);
		saveBox = (CheckBox) view.findViewById(R.id.entry_save);
		freezeBox = (CheckBox) view.findViewById(R.id.entry_freeze);
		valueField.setText(descriptor.getTrimmedText());
		if (mode == 2)
			view.findViewById(R.id.entry_group).setVisibility(View.VISIBLE);
		if (descriptor instanceof Record) {
			nameField.setText(((Record) descriptor).getName());
			freezeBox.setChecked(((Record) descriptor).freeze);
		}
	}

	NumericValue getDescriptor() {
		return descriptor;
	}

	EditText getPathField() {
		return valueField;
	}

	String getPath() {
		return valueField.getText().toString();
	}

	void setPath(String text) {
		valueField.setText(text);
	}

	String getSecondary() {
		return stepField.getText().toString();
	}

	void setTitle(CharSequence title) {
		((TextView) view.findViewById(R.id.entry_title)).setText(title);
	}

	/**
	 * The format buttons of a group edit fill the value field from the items.
	 */
	void setRowClickListener(View.OnClickListener listener) {
		for (int id : new int[] { R.id.format_list, R.id.format_utf8, R.id.format_utf16, R.id.format_hex,
				R.id.format_q1, R.id.format_q2, R.id.format_q3 })
			view.findViewById(id).setOnClickListener(listener);
	}

	/**
	 * Whether the items go into the saved list.
	 */
	boolean hasChanges() {
		return saveBox.isChecked();
	}

	void checkAutoBox() {
		saveBox.setChecked(true);
	}

	/**
	 * Whether a group edit changes the values.
	 */
	boolean isBoxChecked() {
		return applyBox.isChecked();
	}

	/**
	 * The item edited, with the name and freeze of the panel.
	 */
	Record buildSetting() {
		return buildSettings(descriptor);
	}

	Record buildSettings(NumericValue item) {
		Record record = new Record(item.bits, item.value, item.type, nameField.getText().toString(), freezeBox.isChecked(),
				(byte) 0, 0, 0);
		if (item instanceof Record) {
			record.freezeType = ((Record) item).freezeType;
			record.freezeFrom = ((Record) item).freezeFrom;
			record.freezeTo = ((Record) item).freezeTo;
		}
		return record;
	}

	View getKeyboardView() {
		return InternalKeyboard.wrap(view, true);
	}

	View getPanelView() {
		return view;
	}
}
