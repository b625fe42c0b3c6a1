/*
 * Translates between 16-bit instruction codes and text using one shared table: masks holds a
 * (value, mask) pair for each entry of formats, and a code belongs to an entry when its bits under
 * the mask equal the value. disassemble tries the entries in order, takes the first match and
 * expands that entry's format string, replacing each %-directive with text built from bits of the
 * code. assemble runs the same format strings the other way: it reads the text with a TextScanner,
 * ORs each parsed field into the entry's fixed value, and accepts a code only if no earlier entry
 * would also match it. Both tables and the strings used in error texts are built once in the
 * static initializer.
 */
package android.ext;

import java.util.Locale;

class ThumbDecoder
{
	/**
	 * Returns the text of the first entry whose (value, mask) pair matches the low 16 bits of
	 * opcode; addr is the code's own address and is used only to turn branch and load
	 * displacements into targets.
	 */
	static String disassemble( long addr, int opcode )
	{
		// The cast sign-extends bit 15, so the masked code takes the same signed form as the
		// negative short table values; comparing the raw int would fail for every code with bit 15
		// set.
		short opcode16 = (short)opcode;
		// Entry 84 has a mask of 0, so it matches any code and acts as the fallback when no
		// earlier entry does.
		for( int i = 0; i < formats.length; i++ )
		{
			if( (masks[i*2 + 1] & opcode16) != masks[i*2] )
				continue;

			StringBuilder result = new StringBuilder();
			int lastValue = 0; // last plain number printed; large ones are repeated in hex
			String format = formats[i];
			int len = format.length();
			for( int idx = 0; idx < len; idx++ )
			{
				char c = InstructionCodec.charAtOrNul( format, len, idx );
				// Reset for every format character and read only by the register-list code after
				// the switch, which N and O reach with these set.
				boolean hasReg15 = false;
				boolean hasReg14 = false;
				if( c != '%' )
				{
					InstructionCodec.appendCharIfSet( result, c );
					continue;
				}

				idx++;
				char spec = InstructionCodec.charAtOrNul( format, len, idx );
				switch( spec )
				{
				case '%':
					result.append('%');
					continue;

				case '0': case '1': case '2': case '3': case '4':
				case '5': case '6': case '7': case '8': case '9':
				{
					// A numeric directive starts with a decimal bit number; the character after
					// the digits picks its kind: a quote for an optional character, '-' for a bit
					// field, '?' for a choice of two characters.
					int bit = spec - '0';
					idx++;
					c = InstructionCodec.charAtOrNul( format, len, idx );
					while( c >= '0' && c <= '9' )
					{
						bit = bit * 10 + c - '0';
						idx++;
						c = InstructionCodec.charAtOrNul( format, len, idx );
					}

					switch( c )
					{
					case '\'':
						// Optional character, printed when the bit is set
						idx++;
						c = InstructionCodec.charAtOrNul( format, len, idx );
						if( 0 != (opcode & (1<<bit)) )
							InstructionCodec.appendCharIfSet( result, c );
						continue;

					case '-':
					{
						// Bit field from "bit" to "high"
						idx++;
						c = InstructionCodec.charAtOrNul( format, len, idx );
						int high = 0;
						while( c >= '0' && c <= '9' )
						{
							high = high * 10 + c - '0';
							idx++;
							c = InstructionCodec.charAtOrNul( format, len, idx );
						}

						// An upper bound of 0, which includes a missing one, is taken as a
						// malformed format rather than a one-bit field at bit 0.
						if( high == 0 )
							throw new RuntimeException(messages[98] + i + messages[86] + idx + messages[86] + format);

						// The field runs from bit up to high inclusive; for %3-5d the mask is
						// (2<<2)-1 = 7 and val is bits 3 to 5 of the code.
						int val = (opcode >> bit) & ((2 << (high - bit)) - 1);
						switch( c )
						{
						case 'B':
							// When the field starts at bit 0, bit high is its sign bit, so the XOR
							// and subtraction sign-extend it; for %0-7B and a field of 0xFE this
							// gives -2, and -2*2+4 = 0 is passed as the displacement from addr.
							InstructionCodec.appendDisplacement( result, addr, ((val ^ 1<<high) - (1<<high)) * 2 + 4 );
							// Displacements are not plain numbers, so they must not trigger the
							// hex echo at the end.
							lastValue = 0;
							continue;

						case 'H':
						case 'W':
						case 'd':
							// H doubles and W quadruples the field, so a field of 5 under W prints
							// 20; lastValue keeps the scaled value, so a field of 10 under W
							// prints 40 and later gets the hex echo.
							if( c == 'H' )
								val <<= 1;
							if( c == 'W' )
								val <<= 2;
							result.append(val);
							lastValue = val;
							continue;

						case 'a':
							// The base is addr rounded down to a multiple of 4; with addr 0x1002
							// and a field of 3 the base is 0x1000 and the displacement 16.
							InstructionCodec.appendDisplacement( result, addr & ~3L, (val<<2) + 4 );
							lastValue = 0;
							continue;

						case 'c':
							// The field width limits the index, so a four-bit field can reach only
							// the first 16 names.
							result.append(InstructionCodec.operandNames[val]);
							continue;

						case 'r':
							result.append(InstructionCodec.registerNames[val]);
							continue;

						case 'x':
							result.append(messages[100]);
							HexFormatter.appendHex( result, 4, val );
							continue;

						default:
							throw new RuntimeException(messages[99] + c + messages[85] + i + messages[86] + idx + messages[87] + format + messages[88]);
						}
					}

					// When the bit is set the first of the two following characters is printed,
					// otherwise the second; either way idx ends on the second.
					case '?':
						// One of two characters, chosen by the bit
						idx++;
						c = InstructionCodec.charAtOrNul( format, len, idx );
						if( 0 != (opcode & (1<<bit)) )
						{
							InstructionCodec.appendCharIfSet( result, c );
							idx++;
							InstructionCodec.charAtOrNul( format, len, idx );
							continue;
						}
						idx++;
						InstructionCodec.appendCharIfSet( result, InstructionCodec.charAtOrNul( format, len, idx ) );
						continue;

					default:
						throw new RuntimeException(messages[97] + c + messages[85] + i + messages[86] + idx + messages[87] + format + messages[88]);
					}
				}

				case 'C':
					result.append('S');
					continue;

				case 'D':
				{
					// Bits 0 to 2 give the low three bits of the register number and bit 7 its
					// fourth bit; low bits 5 with bit 7 set give register 13.
					int regNo = opcode & 7;
					if( 0 != (opcode & 0x80) )
						regNo += 8;
					result.append(InstructionCodec.registerNames[regNo]);
					continue;
				}

				case 'I':
				{
					// IT instruction
					for( int j = opcode << 1; (j & 0xF) != 0; j <<= 1 )
						result.append( 0 != ((opcode ^ j) & 0x10) ? 'E' : 'T' );

					// The condition number is taken from bits 4 to 7.
					result.append(messages[96]).append(InstructionCodec.operandNames[(opcode >> 4) & 0xF]);
					continue;
				}

				// M, N and O leave the switch to print a register list; N adds register 14 and O
				// register 15 when bit 8 is set.
				case 'M':
					break;

				case 'N':
					if( 0 != (opcode & 0x100) )
						hasReg14 = true;
					// fall through
				case 'O':
					// The spec test is needed because N falls through to here and must not also
					// add register 15.
					if( spec == 'O' && 0 != (opcode & 0x100) )
						hasReg15 = true;
					break;

				case 'S':
				{
					// Bits 3 to 5 give the low three bits of the register number and bit 6 its
					// fourth bit.
					int regNo = (opcode >> 3) & 7;
					if( 0 != (opcode & 0x40) )
						regNo += 8;
					result.append(InstructionCodec.registerNames[regNo]);
					continue;
				}

				case 'W':
				{
					// The base register number sits in bits 8 to 10; '!' is printed only when that
					// register's bit is clear in the register list.
					int baseReg = (opcode & 0x700) >> 8;
					if( 0 == (opcode & (1 << baseReg)) )
						result.append('!');
					continue;
				}

				// X, c and x print nothing here; assemble skips them too.
				case 'X':
					continue;

				case 'b':
					// Bits 3 to 7 give the offset in halfwords and bit 9 adds 64 bytes; bits 3 to
					// 7 of 5 with bit 9 clear give 10 + 4 = 14.
					InstructionCodec.appendDisplacement( result, addr, ((opcode & 0xF8)>>2) + 4 + ((opcode & 0x200)>>3) );
					continue;

				case 'c':
					continue;

				case 's':
				{
					// The five-bit shift amount sits in bits 6 to 10, and a field of 0 is printed
					// as #32.
					int shamt5 = (opcode & 0x7C0) >> 6;
					if( shamt5 == 0 )
						shamt5 = 32;
					result.append('#').append(shamt5);
					continue;
				}

				case 'x':
					continue;

				default:
					throw new RuntimeException(messages[95] + spec + messages[85] + i + messages[86] + idx + messages[87] + format + messages[88]);
				}

				// Register list of the low registers, consecutive ones joined into a range
				boolean hasSingle = false;
				result.append('{');
				for( int j = 0; j < 8; j++ )
				{
					if( 0 != (opcode & (1<<j)) )
					{
						// When the two registers below j are both set, the one below was printed
						// last, so it and its separator are cut and the run is extended; bits 0,
						// 1, 2 give 0, then 0,1, then 0-2, and bit 3 turns that into 0-3.
						if( j >= 2 && j <= 12 && 0 != (opcode & (1<<(j-2))) && 0 != (opcode & (1<<(j-1))) )
						{
							// Replace the separator and the previous register with a '-'
							result.setLength( result.length() - 1 - InstructionCodec.registerNames[j-1].length() );
							result.append('-');
						}
						else if( hasSingle )
						{
							result.append(',');
						}

						hasSingle = true;
						result.append(InstructionCodec.registerNames[j]);
					}
				}

				if( hasReg14 )
				{
					if( hasSingle )
						result.append(',');
					hasSingle = true;
					result.append(InstructionCodec.registerNames[14]);
				}

				if( hasReg15 )
				{
					if( hasSingle )
						result.append(',');
					result.append(InstructionCodec.registerNames[15]);
				}

				result.append('}');
			}

			// A printed number above 32 is followed by its value again in upper-case hex, so 40
			// gets 28.
			if( lastValue > 32 || lastValue < -16 )
				result.append(messages[94]).append(Integer.toHexString(lastValue).toUpperCase(Locale.US));

			return result.toString();
		}

		// The error text gives the code both as read and with its bytes reversed.
		throw new RuntimeException( messages[93] + Integer.toHexString(opcode).toUpperCase(Locale.US) + messages[86] + Integer.toHexString(Integer.reverseBytes(opcode)).toUpperCase(Locale.US) );
	}

	/**
	 * Returns the code of the first entry whose format matches text, or -1 when none does; addr
	 * turns branch targets into displacements. The scanner is also stored in parent.tokenReader.
	 */
	static int assemble( InstructionCodec parent, long addr, String text, int mode32 )
	{
		TextScanner tok = new TextScanner( text );
		parent.tokenReader = tok;
		short[] maskList = masks;
		String[] mnem = formats;

		for( int i = 0; i < mnem.length; i++ )
		{
			// The entry's fixed bits start the code; every directive below ORs its field into it.
			int result = maskList[i*2];

			tok.skipWhitespace();
			try
			{
				String format = mnem[i];
				short mask = maskList[i*2 + 1];
				// Such an entry would accept any code, so it is never assembled.
				if( mask == 0 )
					continue;

				// Set to the format position of a value that does not fit its field or its
				// alignment; any value other than -1 rejects the entry once the whole format has
				// been read.
				int completeIndex = -1;
				int idx = 0;
				int len = format.length();
				parse:
				{
					while( idx < len )
					{
						char c = InstructionCodec.charAtOrNul( format, len, idx );
						// A run of whitespace in the format is matched as one space.
						if( c <= ' ' )
						{
							c = ' ';
							while( idx < len && InstructionCodec.charAtOrNul( format, len, idx + 1 ) <= ' ' )
								++idx;
						}

						// Any part of the format after a ';' is not matched.
						if( c == ';' )
							break;

						if( c != '%' )
						{
							// Lower case letters of the format are matched in upper case
							if( 'a' <= c && c <= 'z' )
								c = (char)(c - 32);

							if( !tok.accept( c ) )
								break parse;

							idx++;
							continue;
						}

						idx++;
						char spec = InstructionCodec.charAtOrNul( format, len, idx );
						switch( spec )
						{
						case '%':
							if( !tok.accept( spec ) )
								break parse;
							break;

						case '0': case '1': case '2': case '3': case '4':
						case '5': case '6': case '7': case '8': case '9':
						{
							int bit = spec - '0';
							// Digits are read through next so that idx is moved only once the kind
							// of directive is known; the idx++ at the end of the loop then steps
							// past its last character.
							int next = idx + 1;
							c = InstructionCodec.charAtOrNul( format, len, next );
							while( c >= '0' && c <= '9' )
							{
								bit = bit * 10 + c - '0';
								next++;
								c = InstructionCodec.charAtOrNul( format, len, next );
							}

							switch( c )
							{
							case '\'':
								// If the text has the optional character the bit is set; otherwise
								// the bit stays clear and parsing goes on.
								idx = next + 1;
								if( tok.accept( InstructionCodec.charAtOrNul( format, len, idx ) ) )
									result |= 1 << bit;
								break;

							case '-':
							{
								// Bit field from "bit" to "high"
								idx = next + 1;
								c = InstructionCodec.charAtOrNul( format, len, idx );
								int high = 0;
								while( c >= '0' && c <= '9' )
								{
									high = high * 10 + c - '0';
									idx++;
									c = InstructionCodec.charAtOrNul( format, len, idx );
								}

								if( high == 0 )
									throw new RuntimeException(messages[91] + i + messages[86] + idx + messages[86] + format);

								int val;
								switch( c )
								{
								case 'B':
								{
									int delta;
									// A target with a leading sign is a distance from addr, one
									// without is an absolute address; the literal messages[89]
									// must come before the hex digits in both forms.
									if( tok.accept('+') )
										delta = 1;
									else if( tok.accept('-') )
										delta = -1;
									else
										delta = 0;
									if( !tok.matchLiteral( messages[89] ) )
										break parse;
									long target = tok.readHex();
									if( delta != 0 )
										target = target * delta + addr;
									// The reverse of the sign extension in disassemble: with addr
									// 0x1000, target 0x1000 and high 7, (0-4)>>1 = -2, plus 128
									// gives 126, XOR 128 gives 0xFE; an offset of +300 gives 404,
									// which the field check below rejects.
									val = ((((int)(target - addr) - 4) >> 1) + (1 << high)) ^ (1 << high);
									break;
								}

								case 'H':
								case 'W':
								case 'd':
									// H rejects odd values and W values that are not multiples of
									// 4 before scaling down, so 20 under W is stored as 5.
									val = (int)tok.readLong();
									if( c == 'H' )
									{
										if( (val & 1) != 0 )
											completeIndex = idx;
										val >>= 1;
									}
									if( c == 'W' )
									{
										if( (val & 3) != 0 )
											completeIndex = idx;
										val >>= 2;
									}
									break;

								case 'c':
									// The index of the matching name is the field value; -1 means
									// no name matched, and an index too large for the field is
									// caught by the fit check.
									val = tok.matchAnyOf( InstructionCodec.operandNames );
									if( val == -1 )
										break parse;
									break;

								case 'r':
									val = tok.matchAnyOf( InstructionCodec.registerNames );
									if( val == -1 )
										break parse;
									break;

								case 'x':
									if( !tok.matchLiteral( messages[89] ) )
										break parse;
									val = (int)tok.readHex();
									break;

								default:
									throw new RuntimeException(messages[92] + c + messages[85] + i + messages[86] + idx + messages[87] + format + messages[88]);
								}

								// Only the low bits that fit are stored; any bit beyond them
								// rejects the entry, so 9 in a three-bit field stores 1 but fails.
								int fieldMask = (2 << (high - bit)) - 1;
								result |= (val & fieldMask) << bit;
								if( (val & ~fieldMask) != 0 )
									completeIndex = idx;
								break;
							}

							case '?':
								idx = next + 1;
								if( tok.accept( InstructionCodec.charAtOrNul( format, len, idx ) ) )
								{
									idx++;
									result |= 1 << bit;
								}
								else
								{
									idx++;
									if( !tok.accept( InstructionCodec.charAtOrNul( format, len, idx ) ) )
										break parse;
								}
								break;

							default:
								throw new RuntimeException(messages[90] + c + messages[85] + i + messages[86] + next + messages[87] + format + messages[88]);
							}
							break;
						}

						case 'C':
							if( !tok.accept('S') )
								break parse;
							break;

						case 'D':
						{
							int regNo = tok.matchAnyOf( InstructionCodec.registerNames );
							if( regNo == -1 )
								break parse;
							// The reverse of D in disassemble: register 13 becomes bit 7 plus 5 in
							// bits 0 to 2.
							result |= (regNo&8)<<4 | regNo&7;
							break;
						}

						case 'I':
						{
							// IT instruction
							int elseBits = 0;
							int lastBit = 0;
							int usedBits = 0;
							int condBit = 8;
							while( !tok.accept( ' ' ) )
							{
								if( tok.accept('E') )
									elseBits |= condBit;
								else if( !tok.accept('T') )
									break parse;

								// Too many conditions
								if( condBit == 1 )
									break parse;

								// lastBit ends up just below the last letter's bit and becomes the
								// mask's trailing 1.
								lastBit = condBit >> 1;
								usedBits |= condBit;
								condBit >>= 1;
							}

							int cond = tok.matchAnyOf( InstructionCodec.operandNames );
							// A missing condition or one above 15 rejects the entry.
							if( cond == -1 || (cond & ~0xF) != 0 )
								completeIndex = idx;
							result |= cond << 4;

							// For an odd condition the letter bits are inverted, because
							// disassemble prints E where a mask bit differs from the condition's
							// low bit. An even condition with one T gives mask 0100; an odd one
							// with one E gives (8^8)|4, also 0100, which disassembles as E. With
							// no letters the mask is 0 and becomes 8.
							int itMask = ((cond & 1) != 0 && (elseBits | lastBit) != 0 ? elseBits ^ usedBits : elseBits) | lastBit;
							if( itMask == 0 )
								itMask = 8;
							result |= itMask;
							break;
						}

						case 'M':
						case 'N':
						case 'O':
						{
							// Each register is followed by one delimiter: '-' keeps first so the
							// next register closes a range, ',' starts a new item and '}' ends the
							// list.
							if( !tok.accept('{') )
								break parse;
							int first = -1;
							while( true )
							{
								int regNo = tok.matchAnyOf( InstructionCodec.registerNames );
								char delim = tok.next();
								// Only 14 under N and 15 under O are allowed above register 7;
								// both set bit 8 and must be the last item, since only '}' may
								// follow.
								if( regNo >= 8 )
								{
									if( (spec != 'N' || regNo != 14) && (spec != 'O' || regNo != 15) )
										break parse;
									result |= 0x100;
								}
								else if( regNo != -1 )
								{
									if( first == -1 )
										first = regNo;
									// Sets bits first through regNo; R0-R3 first sets bit 0 and
									// then bits 0 to 3.
									result |= ((2 << (regNo - first)) - 1) << first;
									if( delim == '-' )
									{
										first = regNo;
										continue;
									}
									if( delim == ',' )
									{
										first = -1;
										continue;
									}
								}

								// An empty item, such as in {}, is allowed only right before '}'.
								if( delim != '}' )
									break parse;
								break;
							}
							break;
						}

						case 'S':
						{
							int regNo = tok.matchAnyOf( InstructionCodec.registerNames );
							if( regNo == -1 )
								break parse;
							// The reverse of S in disassemble: bit 3 of the register goes to bit 6
							// and its low three bits to bits 3 to 5.
							result |= ((regNo&8)<<3) | ((regNo&7)<<3);
							break;
						}

						case 'W':
							// With no '!' the base register's own bit is set in the list; this
							// reads the base register from bits 8 to 10, so that field must be
							// parsed before W in the format.
							if( !tok.accept( '!' ) )
								result |= 1 << ((result & 0x700) >> 8);
							break;

						case 'X':
							break;

						case 'b':
						{
							int delta;
							if( tok.accept('+') )
								delta = 1;
							else if( tok.accept('-') )
								delta = -1;
							else
								delta = 0;
							if( !tok.matchLiteral( messages[89] ) )
								break parse;
							long target = tok.readHex();
							if( delta != 0 )
								target = target * delta + addr;

							// Offset bits 1 to 5 go to bits 3 to 7 and bit 6 to bit 9, so only
							// even offsets from 0 to 126 fit; target addr+14 gives offset 10,
							// stored as 5 in bits 3 to 7.
							int offset = (int)(target - addr) - 4;
							result |= (offset << 2) & 0xF8 | (offset << 3) & 0x200;
							if( (offset & ~0x7E) != 0 )
								completeIndex = idx;
							break;
						}

						case 'c':
							break;

						case 's':
						{
							if( !tok.accept('#') )
								break parse;
							int shamt5 = (int)tok.readLong();
							// #32 is stored as 0, the reverse of disassemble; anything else
							// outside 0 to 31 rejects the entry.
							if( shamt5 == 32 )
								shamt5 = 0;
							if( (shamt5 & ~0x1F) != 0 )
								completeIndex = idx;
							result |= (shamt5 & 0x1F) << 6;
							break;
						}

						case 'x':
							break;

						default:
							throw new RuntimeException(messages[84] + spec + messages[85] + i + messages[86] + idx + messages[87] + format + messages[88]);
						}

						// Steps past the last format character the directive used.
						idx++;
					}

					tok.accept(' ');
					if( completeIndex != -1 )
						break parse;

					char following = tok.peek();
					// The text must end here, apart from whitespace or a ';', and no field may
					// have changed the entry's fixed bits.
					if( (following > ' ' && following != ';') || (result & mask) != maskList[i*2] )
						break parse;

					// An earlier format that matches the same code would disassemble differently
					for( int j = 0; j < i; j++ )
						if( (maskList[j*2 + 1] & result) == maskList[j*2] )
							break parse;

					return result;
				}
			}
			catch( CodecError e )
			{}

			// Keeps in tokenStart the furthest position any attempt reached, and in tokenEnd the
			// code that attempt had built so far.
			if( tok.position > tok.tokenStart )
			{
				tok.tokenStart = tok.position;
				tok.tokenEnd = result;
			}
		}

		return -1;
	}

	/**
	 * The decoded strings: indexes 0 to 83 also serve as formats, the higher ones are used in
	 * error texts and printed prefixes.
	 */
	private static String[] messages;

	/**
	 * 85 pairs of (value, mask), in the same order as formats.
	 */
	static final short[] masks;

	static final String[] formats;

	static
	{
		String[] encoded = {"ScKit-4ec0657d67ce92e76fd69766cb8e1457", "ScKit-26947e64a7eee1c3a0da8bb035acf794",
				"ScKit-7713ce0e8e495e609ec75ea9e07c0674", "ScKit-2d06175dedcbc5102b6a8ae5f799511f",
				"ScKit-220711e06532ac339ca1a52bb0e7a7a9", "ScKit-ae3ef9f959a8e0c17d17074c848b62c3",
				"ScKit-0b977dcc381d8f283c0f237ea5bef67f", "ScKit-006500ec4e15ca7d92728795d451a024",
				"ScKit-45b35a5e2604ad29d08fda596737e5ffa6734e898f06888d8ca9ca59929be807",
				"ScKit-a51f83364a13a71c936d9a5593570eea7cf41b734b71cc317c3a369c286f74df",
				"ScKit-e751a2aabef3a869e9b42e3ee0f4259f",
				"ScKit-2d90aa89cbb2e2ecc6a9e1511ea5133201fdc4b34ec7f84c71a9198d1121ab40",
				"ScKit-6b7354e7460b04e3a074e877fee88c2f01fdc4b34ec7f84c71a9198d1121ab40",
				"ScKit-9588f864ff6aa165059ce4a9d8e75f608d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-b8e07546df8a2a8422fd08b083895cd68d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-c847a20dbe2de63b73175b6b56dcfa29147803a67b4a43716b2e8edb85f29fd9",
				"ScKit-8011cf2f98b7b24e0347634b84e91772147803a67b4a43716b2e8edb85f29fd9",
				"ScKit-6ff42577ca2d12c63c4db2c5f943c50c",
				"ScKit-c452aae25316babbed3555714370668939ac80031d977c95a4b3f7bc356fc6e4",
				"ScKit-092bcdb78528392d7f337db802e5eb9e39ac80031d977c95a4b3f7bc356fc6e4",
				"ScKit-5aee991ae7914324377c80cbb3a6e06b39ac80031d977c95a4b3f7bc356fc6e4",
				"ScKit-a542e66057573d4fd4f246aac99b284a39ac80031d977c95a4b3f7bc356fc6e4",
				"ScKit-7270ce32326aed663f139af94a6cdad9", "ScKit-4750526433046123c2edc627186199d2",
				"ScKit-72a117f980539ba6fb6ee88d07731ae2b6dcaa515643d40e21f7b794ddbfa073",
				"ScKit-172d7416b13467be1644ef9d923bd53d8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-4ce493de0a2ef835d9e7cac45135fde18d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-7e5032934194b0c6b5efbbd73bbacfcb8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-4a7525fefa1eaaa39b5b8785f85517ef8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-ad36e634482754990f5ec25809075aa78d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-40ef3ce81bb671a2ed054f2ee6287ef08d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-19f8efe8a59f43fe33d082bcb49976ea8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-165019ffea09c378b0a0b665e6f06c948d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-7c8b6f459570e57bcd985fc9a53e6e108d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-17ebf3c234afaf885f558cfba6cac7968d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-a85dd20a58c4eb413ecab1ebe7ff576a8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-05d1ee85bf745c2f3c67df9ce931f14d8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-b8b9b5908608ac64166c531bb9ffd6fe8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-b7b18518d8fa46994dd66418ae68bb318d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-8e701cbae94dc55721f3591bd2a16e0c8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-45da198ac56ea24de387afb02be9243d8d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-079ab5e1d31a5a65794f165051eef38740ceaadcfb66af932f46c7043b71b031",
				"ScKit-847c5a6023672cfe4a5cb6d89a6e01b940ceaadcfb66af932f46c7043b71b031",
				"ScKit-e97aa4236cd55ed8d85675a2f1933ba5", "ScKit-63ec677594003636a4bff9d2b82ccd55",
				"ScKit-12afd19a875096099a1634fc2093eabf", "ScKit-fcf8bfd48dec30fef9c584b9a525a08f",
				"ScKit-cbadb318b1a31d82bd8963d779b1ccb5", "ScKit-888ade6f358cb3ffa2d3c06cd43797a9",
				"ScKit-4a87026080738845d4681187aa541944a3088b2ad73582b7ad5a750afed0f6c8",
				"ScKit-da4d37cb525aeeb9eae1476ecfb2f267a3088b2ad73582b7ad5a750afed0f6c8",
				"ScKit-4a87026080738845d4681187aa541944401117c2ed9d5de2f630e95ca4de9894",
				"ScKit-da4d37cb525aeeb9eae1476ecfb2f267401117c2ed9d5de2f630e95ca4de9894",
				"ScKit-e33e71bbaa5dc90ba9435d32f2fb89b2f7e4b98cf09f214fa53811bba70707ba",
				"ScKit-dfe997b4703c1b0efc2ae529fb597fe5f7e4b98cf09f214fa53811bba70707ba",
				"ScKit-606cb844637d520f1e6d75fbf06b976c05f69441916b8a6547a5d5140b8fa64cbe099f149e762cddcd03c9de367dbcb5",
				"ScKit-8eeaabe1ad909d50232a7dc484222dac92c9f4c56c6a06e12ada694a119880277cf41b734b71cc317c3a369c286f74df",
				"ScKit-3642bfb3d20875a40ffcbc062073cc3992c9f4c56c6a06e12ada694a119880277cf41b734b71cc317c3a369c286f74df",
				"ScKit-4a1143468b2411f4d423daa0da42e4258d28ab4f3aad762b32debbadc60cc94c",
				"ScKit-7e5032934194b0c6b5efbbd73bbacfcb423d4a7305044b1967f2020c99b42bdb",
				"ScKit-4a7525fefa1eaaa39b5b8785f85517ef2280a07b75365fdac882adf80f30ec4f",
				"ScKit-ad36e634482754990f5ec25809075aa72280a07b75365fdac882adf80f30ec4f",
				"ScKit-27f2f8b3d5b1ea8b495517514f85937c9581b2af8f924733599f7ef356f59a04",
				"ScKit-ee8bc4aaf8f5465851c861d61b74c4619581b2af8f924733599f7ef356f59a04",
				"ScKit-fad1331ca481848e0bbdc84b656268219581b2af8f924733599f7ef356f59a04",
				"ScKit-7fa1937498790859e6c6e25ce78923649581b2af8f924733599f7ef356f59a04",
				"ScKit-61bc7c6675b1f3dada409bb4cb2c5eda8fe11b4929205c7c38cbc791f52676e9ee8a7b9100fdc8b7dedd5091471b9efa",
				"ScKit-bbbae9a69fc2c6bea93a4f4e4b6b95fb368fc7d70d3bf3a9fb658560cfd851db",
				"ScKit-e725e3d8b43b6c4ca995aa20f6e503a4368fc7d70d3bf3a9fb658560cfd851db",
				"ScKit-e036fc8421bf9ae5435afa9a09654453b926f4f7fa26bbdab2541463730579b5",
				"ScKit-6f45c5ef81aa236a179bc96f12a140bcb926f4f7fa26bbdab2541463730579b5",
				"ScKit-e33e71bbaa5dc90ba9435d32f2fb89b2f93efd50a6f48a41f122822f5ca88058",
				"ScKit-dfe997b4703c1b0efc2ae529fb597fe5f93efd50a6f48a41f122822f5ca88058",
				"ScKit-3c173e2416514ef9013b672f078ecf5b698603fae7876d36e93130f3a0a986a3",
				"ScKit-61bc7c6675b1f3dada409bb4cb2c5eda698603fae7876d36e93130f3a0a986a3",
				"ScKit-36ccc0a825402213cf707bd0b2c7904e66e38732c3fef0da348449000a3df7580085e3059e3bd858eef23c18142919787cf41b734b71cc317c3a369c286f74df",
				"ScKit-21aa35fa6a852905f2a6360d81f2d7b6e484bbe9f555fa8878765f9687343a92",
				"ScKit-06f09295001b7d8831ba0f3f2f3d92fe5162669bf5f9ae80d849519da470ad12",
				"ScKit-c9f50727a7c935090788bf864fec63d5559d385d5fabad73b37f9d4ba4b807c1",
				"ScKit-e6c0485fbe7d2cd9cdb6e909c0f8d893", "ScKit-d1a4b3e3b7a695f9e5324bea255b1902",
				"ScKit-b27d708ebe1658c7b4b972adc1b40700c80657014f2bd05d82814f63413ab8d77d444c619e44439d77185fc76f9288d9",
				"ScKit-32eba96095c1c95c01cdde81fb6d3752950c0ff3d666ac62cb4597f50aae8969",
				"ScKit-95b7abfd4976c6424f0f8dd334caa596",
				"ScKit-6f1af786589abd339677bf91c2c5870f55ef003ec9e6562308137b4fb9f594f5",
				"ScKit-2996d550fe5990d81445da03285e1ca3", "ScKit-0608f97111fe966f7b5de63e5371a709",
				"ScKit-9d4305e5c3a203f77d52b2ea490f5ba0", "ScKit-e26c1d36341d7cba5fdd9a03c785aeda",
				"ScKit-eff1ad3e2f88da0ef03229ebb2aa4202",
				"ScKit-07553d4b96f9fc7ee256ee6971aa197755ef003ec9e6562308137b4fb9f594f5",
				"ScKit-542171f2123b27041faff1b8169ee95fb6d315da21f659091464fd940f906476",
				"ScKit-1d3b96aafeee763b3ac1436fc4c8d8f2463aad21ede36e2d12cdf428f1dbeebb",
				"ScKit-0b605964872d5dc2a36ad9988b04d5c80d750f354eecf5276e116470c8649eff",
				"ScKit-d955874904a060d3ee73a987c5b365c5",
				"ScKit-6ac0129e3023cbe47cccbbe9d74014c855ef003ec9e6562308137b4fb9f594f5",
				"ScKit-f19f331d4097230bdf51e36a6a6e880b",
				"ScKit-00db70cd6c0f27fc8820eaf5090b292d55ef003ec9e6562308137b4fb9f594f5",
				"ScKit-46d48585dbfe7adbb36da3b0d0b9e920b6d315da21f659091464fd940f906476",
				"ScKit-906384969aa39086a6e287588c067542463aad21ede36e2d12cdf428f1dbeebb",
				"ScKit-50fd105f82147156abcd2aea4dbdddc8"};
		// Indexes up to 100 are read elsewhere, so all 101 are decoded.
		String[] decoded = new String[101];
		for( int i = 0; i < decoded.length; i++ )
			decoded[i] = luaj.a.w.k( encoded[i] );
		messages = decoded;

		// Pairs of (value, mask), one per entry of formats
		masks = new short[] {
/* 0*/	-16560, -1,
/* 1*/	-17792, -64,
/* 2*/	-16640, -1,
/* 3*/	-16624, -1,
/* 4*/	-16608, -1,
/* 5*/	-16592, -1,
/* 6*/	-16576, -1,
/* 7*/	-16640, -241,
/* 8*/	-18176, -768,
/* 9*/	-20224, -768,
/*10*/	-16640, -256,
/*11*/	-18848, -8,
/*12*/	-18832, -8,
/*13*/	17920, -64,
/*14*/	-17920, -64,
/*15*/	-17856, -64,
/*16*/	-17728, -64,
/*17*/	-18864, -9,
/*18*/	-19968, -64,
/*19*/	-19904, -64,
/*20*/	-19840, -64,
/*21*/	-19776, -64,
/*22*/	-16896, -256,
/*23*/	18304, -121,
/*24*/	18112, -1,
/*25*/	16384, -64,
/*26*/	16448, -64,
/*27*/	16512, -64,
/*28*/	16576, -64,
/*29*/	16640, -64,
/*30*/	16704, -64,
/*31*/	16768, -64,
/*32*/	16832, -64,
/*33*/	16896, -64,
/*34*/	16960, -64,
/*35*/	17024, -64,
/*36*/	17088, -64,
/*37*/	17152, -64,
/*38*/	17216, -64,
/*39*/	17280, -64,
/*40*/	17344, -64,
/*41*/	-20480, -128,
/*42*/	-20352, -128,
/*43*/	18176, -128,
/*44*/	17408, -256,
/*45*/	17664, -256,
/*46*/	17920, -256,
/*47*/	-19456, -512,
/*48*/	-17408, -512,
/*49*/	6144, -512,
/*50*/	6656, -512,
/*51*/	7168, -512,
/*52*/	7680, -512,
/*53*/	20992, -512,
/*54*/	23040, -512,
/*55*/	22016, -2560,
/*56*/	20480, -1536,
/*57*/	22528, -1536,
/*58*/	0, -64,
/*59*/	0, -2048,
/*60*/	2048, -2048,
/*61*/	4096, -2048,
/*62*/	8192, -2048,
/*63*/	10240, -2048,
/*64*/	12288, -2048,
/*65*/	14336, -2048,
/*66*/	18432, -2048,
/*67*/	24576, -2048,
/*68*/	26624, -2048,
/*69*/	28672, -2048,
/*70*/	30720, -2048,
/*71*/	-32768, -2048,
/*72*/	-30720, -2048,
/*73*/	-28672, -2048,
/*74*/	-26624, -2048,
/*75*/	-24576, -2048,
/*76*/	-22528, -2048,
/*77*/	-16384, -2048,
/*78*/	-14336, -2048,
/*79*/	-8448, -256,
/*80*/	-8704, -256,
/*81*/	-8448, -256,
/*82*/	-12288, -4096,
/*83*/	-8192, -2048,
/*84*/	0, 0, // matches every code; skipped when assembling
		};

		// Entry 84, the fallback that matches any code, reuses the format of entry 81.
		String[] list = new String[85];
		for( int i = 0; i < 84; i++ )
			list[i] = messages[i];
		list[84] = messages[81];

		formats = list;
	}
}
