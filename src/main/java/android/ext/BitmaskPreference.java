/*
 * Offers a dump dialog whose ten check boxes map to bits 0 to 9 of a flag word. exportSelected
 * then reads the main service's current selection, which is a scan result list, an address map or
 * the memory view's flag array. It formats up to 100 selected items either as ';'-separated value
 * text or as one byte sequence. The result goes through an optional large-span confirmation, then
 * a send or copy dialog. BitmaskChoiceListener, BitmaskConfirmListener, NestedConfirmListener and
 * ResultActionListener carry control between these steps.
 */
package android.ext;

import android.collection.LongObjectMap;
import android.collection.RangeList;
import android.content.DialogInterface;
import android.view.View;

public class BitmaskPreference extends BaseItem {

	public BitmaskPreference() {
		super(R.string.dump, R.drawable.ic_dump);
	}

	@Override
	public void onClick(View v) {
		// Item index i stands for flag bit i. In text mode bits 0 to 3 choose the value style, the
		// symbol suffix and the address span. Bits 4 to 9 choose one byte output format each.
		CharSequence[] items = { // 选项
				ResourceStrings.getString2(R.string.str_t10), ResourceStrings.getString2(R.string.str_t11),
				ResourceStrings.getString2(R.string.hex),
				ResourceStrings.getString2(R.string.dec),
				STRINGS[0].toString(), STRINGS[1].toString(),
				STRINGS[2].toString(), STRINGS[3].toString(), STRINGS[4].toString(), STRINGS[5].toString()
		};

		int value =  Config.dumpFlags;
		boolean[] checked = new boolean[items.length];
		for (int i = 0; i < items.length; i++) {
			// Presets each box from the saved flags. For example, 0x11 checks items 0 and 4.
			checked[i] = (value & (1 << i)) != 0;
		}
		// One checked array goes to both listeners, so the toggles made while the dialog is open
		// are what gets packed on confirm.
		DialogHelper.showBuilder(DialogHelper.createBuilder(Tools.getContext())
						.setCustomTitle(Tools.createTitleView(R.string.dump))
						.setMultiChoiceItems(items, checked,
								new BitmaskChoiceListener(this,checked))
						.setPositiveButton(ResourceStrings.getString2(R.string.copy),
								new BitmaskConfirmListener(this, checked))
						.setNegativeButton(ResourceStrings.getString2(2131165340), null)
		);
	}

	/**
	 * Appends one item in the output style that exportSelected chose: raw bytes when data is
	 * non-null, text otherwise.
	 */
	private void appendItem(ByteOutput data, StringBuilder sb, Bits b, int flags) {
		if (data != null) {
			// The first item's address sets the starting position of the byte run.
			if (data.position == 0) data.position = b.bits;
			int size = b.getSize();
			long value = b.value;

			for (int i = 0; i < size; i++) {
				long nextAddress = b.bits + i;
				// Writes the value's bytes low byte first and skips addresses below the current
				// position. The buffer holds 800 bytes.
				if (data.position <= nextAddress) {
					data.buffer[data.length++] = (byte) (value & 0xFF);
					data.position = nextAddress;
				}
				value >>= 8;
			}
		} else {
			// Items are separated by ';' with no leading separator.
			if (sb.length() != 0) sb.append(';');

			int mode = flags & 3;

			// Bit 1 is tested before bit 0, so flags 3 gives signed text with the 'r' suffix, and
			// flags 1 gives unsigned text with 'h'.
			if ((mode & 2) != 0) {
				sb.append(b.getSignedText());
				sb.append('r');
			} else if ((mode & 1) != 0) {
				sb.append(b.getUnsignedText());
				sb.append('h');
			} else {
				sb.append(b.getTrimmedText());
			}

			if ((flags & 4) != 0) {
				sb.append(b.getSymbol());
			}
		}
	}

	/**
	 * n counts the items actually appended, capped at MAXN. total counts selected items seen, and
	 * the loops stop once it passes 100, so total > n only when more than 100 items are selected.
	 */
	void exportSelected(int flags) {
		final int MAXN = 100;
		Object collection = MainService.instance.getSelection();
		StringBuilder sb = new StringBuilder();

		// 字节输出格式: 第4至9位中最低的置位, 无则为32
		final int formatBits = Integer.numberOfTrailingZeros(flags & 0x3f0);
		// 字节数据缓存
		ByteOutput data = formatBits != 32 ? new ByteOutput() : null;

		// startAddress is the first appended item's address and endAddress the last one's.
		long value, startAddress = 0, endAddress = 0;

		int n = 0;
		// 已遍历的选中项数
		int total = 0;

		if (collection instanceof RangeList) {
			// SCAN RESULT
			Bits b = new Bits();
			RangeList list = (RangeList) collection;
			int rangeN = list.getSize();
			for (int i = 0; i < rangeN; i++) {
				if (list.getFlag(i)) {
					if (n < MAXN) {
						// One Bits instance is reused and refilled for every row.
						list.get(i, b);
						appendItem(data, sb, b, flags);
						endAddress = b.bits;
						if (n == 0) startAddress = endAddress;
						++n;
					}
					if (++total > 100) break;
				}
			}

		} else if (collection instanceof LongObjectMap) {
			// ADDR/VALS
			LongObjectMap map =  ((LongObjectMap) collection);
			int rangeN = map.getSize();
			for (int i = 0; i < rangeN; i++) {
				if (map.flagAt(i)) {
					Record b = (Record) map.valueAt(i);
					if (b instanceof Record) {
					if (n < MAXN) {
							appendItem(data, sb, b, flags);
							endAddress = b.bits;
							if (n == 0) startAddress = endAddress;
							++n;
					}

					if (++total > 100) break;

					}
				}
			}
		} else if (collection instanceof boolean[]) {
			// LIST VIEW
			MemoryViewAdapter adapter = MainService.instance.memoryAdapter;
			boolean[] flagArray = (boolean[]) collection;
			int rangeN = flagArray.length - 1;
			// Index 0 and the last index of the flag array are never examined.
			for (int i = 1; i < rangeN; i++) {
				if (flagArray[i]) {
					if (n < MAXN) {
						Bits b = (Bits) adapter.getItem(i);
						appendItem(data, sb, b, flags);
						endAddress = b.bits;
						if (n == 0) startAddress = endAddress;
						++n;
					}
					if (++total > 100) break;
				}
			}
		}

		// 起始地址至结束地址的字节数
		value = (endAddress - startAddress) + 1;

		// 字节输出至少需要1条记录, 否则至少2条
		int threshold = data != null ? 1 : 2;

		if (n < threshold) {
			// 提示操作违例
			Tools.showToast(Tools.format(ResourceStrings.getString2(R.string.cannot_do_this), new Object[]{threshold}));
			return; // 退出
		}

		// 提示导出最大个数限制
		if (total > n) {
			// Warns that only the first n items were exported.
			Tools.showToast(Tools.format(ResourceStrings.getString2(R.string.export_max), new Object[]{n}));
		}

		if (data != null) {
			// formatBits is 4 to 9 here. For example, flags 0x41 masks to 0x40 and gives 6, the
			// hex sequence.
			switch (formatBits) {
				case 4:  // 按字符集解码的文本
				case 5: { // 按字符集解码的文本
					// Format 4 puts ':' before the text and format 5 puts ';', and each passes a
					// different flag to Charsets.getCharset.
					boolean hasNL = formatBits == 5;
					sb = sb.append(hasNL ? ';' : ':');
					sb.append(new String(data.buffer, 0, data.length, Charsets.getCharset(hasNL)));
				}
				break;
				case 6: { // 十六进制序列
					// Each byte becomes a space and two digits from ByteFormatter.hexDigits, high
					// nibble first.
					sb.append('h');
					char[] d = ByteFormatter.hexDigits;
					byte[] s = data.buffer;
					int size = data.length;
					for (int i = 0; i < size; i++) {
						sb.append(' ');
						byte b = s[i];
						sb.append(d[(b & 0xF0) >> 4]);
						sb.append(d[(b & 0x0F)]);
					}
				}
				break;
				default: {

					sb.append('Q');
					sb.append(' ');

					// Formats 7 and 9 are signed, and formats 8 and 9 pass hasNL.
					boolean signed = formatBits == 7 || formatBits == 9;
					boolean hasNL = formatBits == 8 || formatBits == 9;
					ByteFormatter.appendBytes(sb, 0, data.buffer, data.length, signed, hasNL, null);
				}
				break;
			}
		} else {
			// In text mode, bit 3 appends ':' and the inclusive span computed above.
			if ((flags & 8) != 0) { // 附加地址跨度
				sb.append(':');
				sb.append(value);
			}
		}

		final String bs = sb.toString();
		final DialogInterface.OnClickListener l = new ResultActionListener(this, bs);

		// Byte output, or text spanning less than 0xFFFF, goes straight to the send or copy
		// dialog. A wider text span first asks again, and its OK button reaches the same dialog
		// through NestedConfirmListener.
		if (data != null || endAddress - startAddress < 0xFFFF) {

			// 提示确认后执行的操作
			showExportDialog(bs, l);

		} else { // 跨度达到64K, 执行操作前再次确认

			DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
							.setMessage(Tools.format(ResourceStrings.getString2(R.string.export_data2), value, 0xFFFF))
							.setPositiveButton(ResourceStrings.getString2(R.string.ok)
									, new NestedConfirmListener(this, bs, l))
							.setNegativeButton(ResourceStrings.getString2(R.string.cancel), null)
			);
		}
	}

	/**
	 * The positive and neutral buttons share one listener, and ResultActionListener tells them
	 * apart by the button id.
	 */
	void showExportDialog(final String bs, final DialogInterface.OnClickListener l) {

		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
						.setMessage(bs)
						.setPositiveButton(ResourceStrings.getString2(R.string.send_to)
								, l)
						.setNeutralButton(ResourceStrings.getString2(R.string.copy_to_clipboard)
								, l)
						.setNegativeButton(ResourceStrings.getString2(R.string.cancel)
								, null)
		);
	}

	/**
	 * Labels for dialog items 4 to 9, resolved once through luaj.a.w.k when the class loads.
	 */
	private static String[] STRINGS;
	static {
		String[] objArr = new String[]{"ScKit-b5f88139d1756ed521d4b0de134b9346", "ScKit-591653fac26ebba244dcb8de8fe5f918", "ScKit-d4b9feadcd5a5932cd0f906fac1838e7", "ScKit-403de634dd8a704b2e98813d18867aa2", "ScKit-fc3bce89d36e9048686c6597b30d00b1", "ScKit-29d9ca77fab6a7679c08faef3e1c4a19de82532d4fbfeff72d9bf080b4944427"};
		String[] strArr = new String[6];
		strArr[2] = luaj.a.w.k(objArr[2]);

		strArr[1] = luaj.a.w.k(objArr[1]);
		strArr[4] = luaj.a.w.k(objArr[4]);
		strArr[3] = luaj.a.w.k(objArr[3]);
		strArr[5] = luaj.a.w.k(objArr[5]);

		strArr[0] = luaj.a.w.k(objArr[0]);
		STRINGS =strArr;
	}
}
