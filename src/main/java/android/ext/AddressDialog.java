package android.ext;

import android.content.DialogInterface;
import android.view.View;

import java.util.Arrays;

/**
 * Dialog that turns a typed expression into a search. The static helpers choose a text, group,
 * range or single-number search, and each one starts the daemon search only after the service is
 * ready.
 */
public class AddressDialog extends ExpressionInputDialog implements View.OnClickListener {

    private static String[] strings = null;

    public static String lastInput = null;

    public AddressDialog() {
        super(2131165442, 2130837556);
    }

    /**
     * Splits the input into two bounds. If the first separator is found, kind is flipped between
     * its two values; otherwise the second separator is used. More than two parts is an error. A
     * single part is padded with a null upper bound.
     */
    public static EncodedValue parseValue(NumericValue parsedNumber, String input, int types, int kind) {
        String trimmed = input.trim();
        String separator = strings[0].toString();
        if (trimmed.contains(separator)) {
            if (kind == 536870912) {
                kind = 268435456;
            } else {
                kind = 536870912;
            }
        } else {
            separator = strings[2].toString();
        }
        String[] parts = trimmed.split(separator);
        if (parts.length > 2) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165577) + strings[1].toString() + separator + '\'');
        } else if (parts.length != 2) {
            parts = Arrays.copyOf(parts, 2);
        }
        long[] values = new long[2];
        int[] typeMasks = new int[2];
        // Parses the upper bound first with the requested types, then the lower bound with only
        // the types the upper one matched. This keeps the two bounds type-compatible.
        for (int index = 1; index >= 0; index--) {
            String part;
            String rawPart = parts[index];
            // The null slot left by the padding is parsed from the decoded default text.
            if (rawPart == null) {
                part = luaj.a.x.decode("");
            } else {
                part = rawPart.trim();
            }
            parsedNumber = Charsets.parse(parsedNumber, part, index == 1 ? types : typeMasks[1], false);
            // Applies only when all types (127) were requested and only type 64 matched. Type 16
            // is added unless the last character appears in strings[3].
            if (types == 127 && parsedNumber.flags == 64 && strings[3].toString().indexOf(part.charAt(part.length() - 1)) == -1) {
                parsedNumber.flags = parsedNumber.flags | 16;
            }
            values[index] = parsedNumber.value;
            typeMasks[index] = parsedNumber.flags;
        }
        // Bounds that share no type are rejected.
        int commonTypes = typeMasks[0] & typeMasks[1];
        String errors = luaj.a.x.decode("");
        if (commonTypes == 0) {
            errors = errors + ResourceStrings.getString2(2131165581) + '\n';
        }
        if (errors.length() > 0) {
            throw new NumberFormatException(errors);
        }
        // When all types were requested and type 32 is not shared, any bound that matched 32 is
        // turned into a double and its raw bits are kept. For example, 1 becomes
        // 0x3FF0000000000000.
        if (types == 127 && (commonTypes & 32) == 0) {
            for (int k = 0; k < 2; k++) {
                if ((typeMasks[k] & 32) != 0) {
                    values[k] = Double.doubleToRawLongBits(values[k]);
                }
            }
        }
        EncodedValue encodedValue = new EncodedValue();
        encodedValue.low = values[0];
        encodedValue.high = values[1];
        encodedValue.flags = commonTypes;
        encodedValue.kind = kind;
        normalizeRange(encodedValue, trimmed);
        return encodedValue;
    }

    // Swaps the bounds when only the upper one has the sign bit set.
    private static void normalizeRange(EncodedValue encodedValue, String input) {
        // signBit is the top bit of the type's width. A 4-byte type gives 1L << 31 = 0x80000000.
        int type = encodedValue.flags & 127;
        long signBit = 1L << ((NumericValue.sizeOf(type) * 8) - 1);
        // Only a single type qualifies, and never 16 or 64.
        if (Integer.bitCount(type) != 1 || type == 16 || type == 64) {
            return;
        }
        // Text with a '-' is left alone, because the user gave the sign explicitly.
        if (input.indexOf(45) != -1 || (signBit & encodedValue.low) != 0 || (encodedValue.high & signBit) == 0) {
            return;
        }
        Logger.logInfo(strings[6].toString() + input + strings[7].toString() + encodedValue.low + ' ' + encodedValue.high + ' ' + Integer.toHexString(type) + ' ' + Integer.toHexString(encodedValue.kind));
        long swapped = encodedValue.high;
        encodedValue.high = encodedValue.low;
        encodedValue.low = swapped;
        // The kind flip matches the one parseValue applies to its separator.
        int newKind = 536870912;
        if (encodedValue.kind == 536870912) {
            newKind = 268435456;
        }
        encodedValue.kind = newKind;
        Logger.logInfo(strings[8].toString() + input + strings[7].toString() + encodedValue.low + ' ' + encodedValue.high + ' ' + Integer.toHexString(type) + ' ' + Integer.toHexString(encodedValue.kind));
    }

    /**
     * Handles a 'a~b' range, optionally with an address count suffix.
     */
    private static boolean applyRange(byte searchId, String input, int labelMask, boolean deviceOnly, int fieldMask, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        String trimmed = input.trim();
        int count = 0;
        ParsedAddress parsedAddress = parseAddress(trimmed, true);
        if (parsedAddress != null) {
            count = parsedAddress.count;
        }
        EncodedValue encodedValue = parseValue(null, parsedAddress != null ? parsedAddress.text : trimmed, labelMask, fieldMask);
        String errors = luaj.a.x.decode("");
        // Every error is collected first, so one exception reports all of them.
        if (deviceOnly) {
            errors = (errors + Tools.format(ResourceStrings.getString2(2131165580), new Object[]{ResourceStrings.getString2(2131165578), ResourceStrings.getString2(2131165463)})) + '\n';
        }
        if (fieldMask != 536870912 && fieldMask != 268435456) {
            errors = (errors + Tools.format(ResourceStrings.getString2(2131165580), new Object[]{ResourceStrings.getString2(2131165578), NumericValue.getNames().get(fieldMask)})) + '\n';
        }
        if (errors.length() > 0) {
            throw new NumberFormatException(errors);
        }
        // A non-zero count adds flag 2097152, as in a single-number search.
        if (count != 0) {
            encodedValue.flags = 2097152 | encodedValue.flags;
        }
        return startRangeSearch(searchId, encodedValue.low, encodedValue.high, count, encodedValue.flags | encodedValue.kind, dataOffset, dataSize, clientLog, requestId);
    }

    /**
     * Common start sequence. The ready check comes before any state change, so a failure leaves
     * the results untouched. Always returns false.
     */
    private static boolean startRangeSearch(byte searchId, long low, long high, int count, int flags, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        MainService mainService = MainService.instance;
        if (!mainService.isReady()) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165730));
        }
        // With clientLog set, existing results are dropped, so this becomes a new search rather
        // than a refinement.
        if (mainService.resultCount != 0 && clientLog) {
            mainService.resetSearch(searchId);
        }
        // A search with no prior results clears the daemon's stored results and marks the search
        // as unrefined.
        if (mainService.resultCount == 0) {
            mainService.searchRefined = false;
            mainService.daemonManager.clearResults(searchId);
        }
        mainService.prepareSearch(searchId);
        mainService.resultsShown = false;
        mainService.daemonManager.searchRange(searchId, low, high, count, flags, dataOffset, dataSize, requestId);
        MainService.onSearchStarted(flags, searchId);
        return false;
    }

    /**
     * Parses 'item;item;...' with an optional size after the separator that depends on marked. The
     * size defaults to 512 and must be 2..65536. There must be 2..64 items.
     */
    private static ParsedSequence parseSequence(String input, int labelMask, boolean marked) {
        String trimmed = input.trim();
        String separator = marked ? strings[9].toString() : strings[19].toString();
        String[] parts = trimmed.split(separator);
        if (parts.length > 2) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165577) + strings[1].toString() + separator + '\'');
        }
        // A non-numeric size throws from Charsets.parseNumber before the range check runs.
        int size = (int) (parts.length == 1 ? 512 : Charsets.parseNumber(parts[1]).value);
        if (size < 2 || size > 65536) {
            MessageException messageException = new MessageException(Tools.format(ResourceStrings.getString2(2131165469), Integer.valueOf(2), Integer.valueOf(65536)) + ' ' + size);
            messageException.setMaxValue(65536L);
            throw messageException;
        }
        String[] items = parts[0].split(strings[20].toString());
        if (items.length < 2) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165470));
        } else if (items.length > 64) {
            throw new NumberFormatException(Tools.getString(2131165471) + strings[21].toString() + 64);
        } else {
            ParsedSequence parsedSequence = new ParsedSequence(items.length);
            NumericValue parsedNumber = null;
            int index = 0;
            while (index < items.length) {
                // An item with '~' is stored as a range with kind 536870912. It does not update
                // parsedNumber, so only plain items pass on their parse state.
                if (items[index].indexOf(126) != -1) {
                    EncodedValue range = parseValue(parsedNumber, items[index], labelMask, 536870912);
                    parsedSequence.primaryValues[index] = range.low;
                    parsedSequence.secondaryValues[index] = range.high;
                    parsedSequence.flags[index] = range.flags | range.kind;
                } else {
                    parsedNumber = Charsets.parse(parsedNumber, items[index], labelMask, false);
                    parsedSequence.primaryValues[index] = parsedNumber.value;
                    parsedSequence.secondaryValues[index] = 0;
                    parsedSequence.flags[index] = parsedNumber.flags;
                }
                index++;
            }
            parsedSequence.base = size;
            return parsedSequence;
        }
    }

    /**
     * Returns one more than the total byte size of every item except the last. For example, sizes
     * 4, 8 and any last item give 13. A NumberFormatException gives 2.
     */
    public static int measureSize(String expression, int type, boolean signed) {
        int result;
        try {
            ParsedSequence sequence = parseSequence(expression, type, signed);
            result = 0;
            int count = sequence.flags.length - 1;
            for (int i = 0; i < count; i++) {
                result += NumericValue.sizeOf(sequence.flags[i]);
            }
            return result + 1;
        } catch (NumberFormatException ex) {
            return 2;
        }
    }

    /**
     * Group search. A marked sequence adds mode 4194304, and fieldMask must be one of the two
     * accepted values, which are then ORed into mode.
     */
    private static boolean applySequence(byte searchId, String input, int labelMask, boolean marked, boolean deviceOnly, int fieldMask, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        ParsedSequence sequence = parseSequence(input.trim(), labelMask, marked);
        int mode = 0;
        if (marked) {
            mode = 4194304;
        }
        String errors = luaj.a.x.decode("");
        if (deviceOnly) {
            errors = (errors + Tools.format(ResourceStrings.getString2(2131165580), new Object[]{ResourceStrings.getString2(2131165487), ResourceStrings.getString2(2131165463)})) + '\n';
        }
        if (fieldMask == 536870912 || fieldMask == 268435456) {
            mode |= fieldMask;
        } else {
            errors = (errors + Tools.format(ResourceStrings.getString2(2131165580), new Object[]{ResourceStrings.getString2(2131165487), NumericValue.getNames().get(fieldMask)})) + '\n';
        }
        if (errors.length() > 0) {
            throw new NumberFormatException(errors);
        }
        // sequence.base carries the parsed size.
        return startGroupSearch(searchId, sequence.primaryValues, sequence.secondaryValues, sequence.flags, sequence.base, mode, dataOffset, dataSize, clientLog, requestId);
    }

    private static boolean startGroupSearch(byte searchId, long[] primaryValues, long[] secondaryValues, int[] flags, int base, int mode, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        MainService mainService = MainService.instance;
        if (!mainService.isReady()) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165730));
        }
        if (mainService.resultCount != 0 && clientLog) {
            mainService.resetSearch(searchId);
        }
        if (mainService.resultCount == 0) {
            mainService.searchRefined = false;
            mainService.daemonManager.clearResults(searchId);
        }
        mainService.prepareGroupSearch();
        mainService.resultsShown = false;
        mainService.daemonManager.searchGroup(searchId, mode, base, flags, primaryValues, secondaryValues, dataOffset, dataSize, requestId);
        // Listeners get the union of all item flags.
        int allFlags = 0;
        for (int flag : flags) {
            allFlags |= flag;
        }
        MainService.onSearchStarted(allFlags, searchId);
        return false;
    }

    /**
     * Returns null unless the text contains 'X' or 'x' and is neither prefixed nor a tilde form.
     * The count after the strings[4] separator is parsed as type 2. Without exactly two parts, the
     * count is parsed from the decoded default text.
     */
    public static ParsedAddress parseAddress(String input, boolean checkRange) {
        String countInput;
        if (Charsets.isPrefixed(input) || Charsets.tildeKind(input) != 0 || (input.indexOf(88) == -1 && input.indexOf(120) == -1)) {
            return null;
        }
        ParsedAddress parsedAddress = new ParsedAddress();
        String[] parts = input.split(strings[4].toString());
        if (parts.length == 2) {
            countInput = parts[1];
        } else {
            countInput = luaj.a.x.decode("");
        }
        int countValue = (int) Charsets.parse(null, countInput, 2, false).value;
        parsedAddress.text = parts.length > 0 ? parts[0] : luaj.a.x.decode("");
        // The range check is skipped when checkRange is false, so the count may be outside
        // 1..4096.
        if (checkRange && (countValue < 1 || countValue > 4096)) {
            MessageException ex = new MessageException(Tools.format(ResourceStrings.getString2(2131165474), new Object[]{countInput}) + strings[5].toString());
            ex.setBadInput(countInput);
            throw ex;
        }
        parsedAddress.count = countValue;
        return parsedAddress;
    }

    /**
     * Evaluates the expression, searches with id 0, and only then writes the log record. A search
     * that throws writes nothing.
     */
    public static boolean applyAndLog(String expression, int labelMask, boolean deviceOnly, int fieldMask, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        String displayExpr = evaluate(expression);
        boolean result = applyString((byte) 0, displayExpr, labelMask, deviceOnly, fieldMask, dataOffset, dataSize, clientLog, requestId);
        LogStream writer = MainService.instance.logWriter;
        if (writer != null) {
            if (clientLog) {
                writer.write(strings[14].toString());
            }
            // Picks the record header for a new search versus a refinement.
            if (clientLog || MainService.instance.resultCount == 0) {
                writer.write(strings[15].toString());
            } else {
                writer.write(strings[18].toString());
            }
            // Fields follow a fixed order and are separated by strings[16]. A reader of the log
            // depends on that order.
            HtmlWriter.writeEncoded(writer, displayExpr);
            writer.write(strings[16].toString());
            HtmlWriter.writeFlagged(writer, writer.context.typeNames, labelMask);
            writer.write(strings[16].toString());
            writer.write(Boolean.toString(deviceOnly));
            writer.write(strings[16].toString());
            HtmlWriter.writeFlagged(writer, writer.context.signNames, fieldMask);
            writer.write(strings[16].toString());
            HtmlWriter.writeNumber(writer, dataOffset);
            writer.write(strings[16].toString());
            HtmlWriter.writeNumber(writer, dataSize);
            writer.write(strings[16].toString());
            writer.write(Long.toString(requestId));
            writer.write(strings[17].toString());
        }
        return result;
    }

    /**
     * Text search. When refining, types are narrowed to the previous result types. An empty
     * intersection resets the search and returns true.
     */
    public static boolean applyBytes(byte searchId, int labelMask, byte[] data, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        MainService mainService = MainService.instance;
        int types = labelMask & 127;
        if (mainService.resultCount != 0 && !clientLog) {
            types &= MainService.getResultTypes() & 127;
        }
        if (types == 0) {
            mainService.resetSearch(searchId);
            return true;
        } else if (!mainService.isReady()) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165730));
        } else {
            if (mainService.resultCount != 0 && clientLog) {
                mainService.resetSearch(searchId);
            }
            if (mainService.resultCount == 0) {
                mainService.searchRefined = false;
                mainService.daemonManager.clearResults(searchId);
            }
            mainService.prepareSearch(searchId);
            mainService.resultsShown = false;
            mainService.daemonManager.searchText(searchId, types, data, dataOffset, dataSize, requestId);
            MainService.onSearchStarted(types, searchId);
            return false;
        }
    }

    /**
     * Fuzzy search only refines, so with no results it resets and returns true. The type is 32
     * when appEntry.isUpdate is set, and 4 otherwise.
     */
    public static boolean applyFuzzy(byte searchId, short mode, long dataOffset, long dataSize, long requestId) {
        MainService mainService = MainService.instance;
        if (mainService.resultCount == 0) {
            mainService.resetSearch(searchId);
            return true;
        } else if (!mainService.isReady()) {
            throw new NumberFormatException(ResourceStrings.getString2(2131165730));
        } else {
            mainService.prepareSearch(searchId);
            mainService.resultsShown = false;
            int type = (mainService.appEntry == null || !mainService.appEntry.isUpdate) ? 4 : 32;
            mainService.daemonManager.searchFuzzy(searchId, mode, type, dataOffset, dataSize, requestId);
            MainService.onSearchStarted(type, searchId);
            return false;
        }
    }

    /**
     * Dispatch order matters. Prefixed text is checked first, then ';' groups, then '~' ranges,
     * then a single number.
     */
    public static boolean applyString(byte searchId, String expression, int labelMask, boolean deviceOnly, int fieldMask, long dataOffset, long dataSize, boolean clientLog, long requestId) {
        String text = expression;
        int types = labelMask & 127;
        // Only bits 0x3c000000 of fieldMask are kept as the sign mode.
        int signMode = fieldMask & 0x3c000000;
        MainService mainService = MainService.instance;
        if (Charsets.isPrefixed(expression)) {
            int textType;
            // A leading ';' selects text type 2, anything else type 1. lastInput is set only after
            // the search has started without throwing.
            if (expression.charAt(0) == ';') {
                textType = 2;
            } else {
                textType = 1;
            }
            boolean result = applyBytes(searchId, textType, Charsets.toBytes(expression), dataOffset, dataSize, clientLog, requestId);
            lastInput = expression;
            return result;
        } else if (expression.indexOf(59) != -1) {
            return applySequence(searchId, expression, types, expression.contains(strings[9].toString()), deviceOnly, signMode, dataOffset, dataSize, clientLog, requestId);
        } else {
            if (expression.indexOf(126) != -1 && Charsets.tildeKind(expression) == 0) {
                return applyRange(searchId, expression, types, deviceOnly, signMode, dataOffset, dataSize, clientLog, requestId);
            }
            // Refinement narrows the types to those of the current results. The range and group
            // paths skip this step.
            if (mainService.resultCount != 0 && !clientLog) {
                types &= MainService.getResultTypes() & 127;
            }
            if (types == 0) {
                mainService.resetSearch(searchId);
                return true;
            }
            ParsedAddress parsedAddress = parseAddress(expression, true);
            int count = 0;
            if (parsedAddress != null) {
                count = parsedAddress.count;
            }
            if (parsedAddress != null) {
                text = parsedAddress.text;
            }
            NumericValue parsedNumber = new NumericValue();
            long value = NumericValue.parseLong(parsedNumber, text, types);
            int valueTypes = parsedNumber.flags & types;
            // Text that matches several types keeps only the types its value fits.
            if (Integer.bitCount(valueTypes) > 1) {
                valueTypes = NumericValue.clearUnusedBits(valueTypes, value, parsedNumber.negative);
            } else if (!deviceOnly && valueTypes != 16 && valueTypes != 64 && (signMode == 134217728 || signMode == 67108864)
                    && text.indexOf(45) == -1 && ((1L << ((NumericValue.sizeOf(valueTypes) * 8) - 1)) & value) != 0) {
                // The value has its sign bit set: retry with the other sign mode.
                Logger.logInfo(strings[10].toString() + text + strings[7].toString() + Integer.toHexString(valueTypes) + ' ' + deviceOnly + ' ' + Integer.toHexString(signMode));
                // The appended suffix and the new sign mode do not satisfy the retry test again,
                // so the recursion runs at most once. valueTypes replaces labelMask for the retry.
                if (signMode == 134217728) {
                    text = text + strings[11].toString();
                    signMode = 268435456;
                } else if (signMode == 67108864) {
                    text = text + strings[13].toString();
                    signMode = 536870912;
                }
                Logger.logInfo(strings[12].toString() + text + strings[7].toString() + Integer.toHexString(valueTypes) + ' ' + deviceOnly + ' ' + Integer.toHexString(signMode));
                return applyString(searchId, text, valueTypes, deviceOnly, signMode, dataOffset, dataSize, clientLog, requestId);
            }
            // Device-only without a count replaces the sign mode with 33554432.
            int flags = (deviceOnly && count == 0 ? 33554432 : signMode) | valueTypes;
            if (count != 0) {
                // Device-only cannot be combined with an address count.
                if (deviceOnly) {
                    throw new NumberFormatException(Tools.format(ResourceStrings.getString2(2131165580), new Object[]{ResourceStrings.getString2(2131165732), ResourceStrings.getString2(2131165463)}));
                }
                flags |= 2097152;
            }
            if (!mainService.isReady()) {
                throw new NumberFormatException(ResourceStrings.getString2(2131165730));
            }
            if (mainService.resultCount != 0 && clientLog) {
                mainService.resetSearch(searchId);
            }
            if (mainService.resultCount == 0) {
                mainService.searchRefined = false;
                mainService.daemonManager.clearResults(searchId);
            }
            mainService.prepareSearch(searchId);
            mainService.resultsShown = false;
            mainService.daemonManager.searchNumber(searchId, value, count, flags, dataOffset, dataSize, requestId);
            // Listeners get the types, not the full flag word.
            MainService.onSearchStarted(valueTypes, searchId);
            return false;
        }
    }

    @Override
    public void onPick(DialogInterface dialog, int which) {
        // clientLog is true only for the neutral button (-3).
        applyAndLog(this.searcher.getExpression(), which, this.searcher.isDeviceOnly(), this.searcher.getInputType(), this.searcher.getAddress(0), this.searcher.getAddress(1), this.which == -3, this.searcher.getRequestId());
    }

    /**
     * A null input becomes the decoded default. The confirm button is then clicked
     * programmatically.
     */
    public void setInput(String input) {
        String text;
        if (input == null) {
            text = luaj.a.x.decode("");
        } else {
            text = input;
        }
        prefix = text;
        getConfirmButton().performClick();
    }

    /**
     * The confirm click comes first, and the range is set afterwards on the resulting form.
     */
    public void showAddress(String address) {
        getConfirmButton().performClick();
        MemoryRange range = this.searcher.range;
        range.setType(2);
        range.setAddress(address);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Form state is saved before the superclass dismisses the dialog.
        this.prefix = this.searcher.getExpression();
        this.inputType = this.searcher.getInputType();
        MainService.savedRegions = this.searcher.getRegions();
        super.onDismiss(dialog);
    }

    // Decodes the string table.
    static {
        // Each decoded entry must go into the same index it was read from, because callers use
        // fixed indexes.
        String[] encoded = new String[]{"ScKit-3237a7950c62d78998b0143e0efcb9fb", "ScKit-58cd30f34b6680a4d70b7565451bc7d6", "ScKit-20b6a708d7773f437756b2c6ee0724e2", "ScKit-f7ef09bd84bc005a2be28c87a77d1fbf7cf41b734b71cc317c3a369c286f74df", "ScKit-3087abbd5aed4ac01029dcbc44d2120e", "ScKit-d7165e6c68b18b2b590c74fc8c5a784c", "ScKit-b48649c0fd807f79c04e22559a89b8f3cf23f7200a612fd1c0f6a21b6f9ee8f9", "ScKit-54f2367cf6178d929a2d45313dc52ead", "ScKit-b48649c0fd807f79c04e22559a89b8f33ec5c359709a695fd3536ce425b39cac", "ScKit-99f336d789bcd191d55f142de7bb5075", "ScKit-b48649c0fd807f79c04e22559a89b8f3169fc493a21f337846c3e31cc716368e", "ScKit-bff16bd59213c4e943342eac9d809927", "ScKit-b48649c0fd807f79c04e22559a89b8f3a631167503c11a821e2875e5f6dc6aa2", "ScKit-07d18c7da710fde52dc6938b6cc173af", "ScKit-a34d24f4a6d5fe12363be04c9a8597d9e924cb5db32a6bc79bd9ecfb7c4088c2", "ScKit-aa1e6f744cc7fa9d69f59841c25717097cf41b734b71cc317c3a369c286f74df", "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-0e162b905013a2495b5d41cdeca87966", "ScKit-0294df0e70bdbc1c902933f9e8a5c1f27cf41b734b71cc317c3a369c286f74df", "ScKit-7b93aa73336cc23da886625164365c19", "ScKit-fc6e1dabde611bce23ec6109c850b630", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17"};
        String[] decoded = new String[22];
        decoded[0] = luaj.a.w.k(encoded[0]);
        decoded[6] = luaj.a.w.k(encoded[6]);
        decoded[7] = luaj.a.w.k(encoded[7]);
        decoded[14] = luaj.a.w.k(encoded[14]);
        decoded[15] = luaj.a.w.k(encoded[15]);
        decoded[13] = luaj.a.w.k(encoded[13]);
        decoded[9] = luaj.a.w.k(encoded[9]);
        decoded[21] = luaj.a.w.k(encoded[21]);
        decoded[5] = luaj.a.w.k(encoded[5]);
        decoded[1] = luaj.a.w.k(encoded[1]);
        decoded[2] = luaj.a.w.k(encoded[2]);
        decoded[16] = luaj.a.w.k(encoded[16]);
        decoded[18] = luaj.a.w.k(encoded[18]);
        decoded[10] = luaj.a.w.k(encoded[10]);
        decoded[8] = luaj.a.w.k(encoded[8]);
        decoded[19] = luaj.a.w.k(encoded[19]);
        decoded[20] = luaj.a.w.k(encoded[20]);
        decoded[4] = luaj.a.w.k(encoded[4]);
        decoded[17] = luaj.a.w.k(encoded[17]);
        decoded[11] = luaj.a.w.k(encoded[11]);
        decoded[12] = luaj.a.w.k(encoded[12]);
        decoded[3] = luaj.a.w.k(encoded[3]);
        strings = decoded;
        lastInput = null;
    }
}
