package android.ext;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Editable;

import android.collection.BytesHolder;
import luaj.util.StringCipher;
import luaj.strings.TextDecoder;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public class Charsets {
    private static String[] strings;

    static {
        String[] encoded = {"ScKit-93c3a81df09a05d7580a9d09898b2d5a",
                "ScKit-327e41a682c7a0f08bd7abe776fed4b7f51e98c4867b293923067f47861d40f2",
                "ScKit-81e7d5dc7d2767923db3e864d1a40c2d7cf41b734b71cc317c3a369c286f74df",
                "ScKit-1a24017023bd5a14d55e2b8374140435ebe69767953b62174f664f3dc1b8879f",
                "ScKit-58cd30f34b6680a4d70b7565451bc7d6", "ScKit-b28c4b2eb6b165fcdbcf03e851553652",
                "ScKit-6d25850f98d1ac6c78b2d89bb822ed90", "ScKit-4c3d7241c299c4f6c3ab79451045a420",
                "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-ddda3cee3b55798d854758486bdcb1fb",
                "ScKit-e26c1d36341d7cba5fdd9a03c785aeda", "ScKit-b6d315da21f659091464fd940f906476",
                "ScKit-0013c9b461ef6fa77b62855668341785", "ScKit-8205d1f25e15101671631c09fcc601e6",
                "ScKit-04c7a92c7c5cd16e1740da09e0c8575da3855795df0c17f4c218d22c858ae582",
                "ScKit-5005fc1f91bafb5a8bbe4c7e2a9dbdaa", "ScKit-94708566207b7f8b170f9121564e78ba",
                "ScKit-d3f73f66379ec183bd702a6e6e663d2e", "ScKit-591653fac26ebba244dcb8de8fe5f918",
                "ScKit-b5f88139d1756ed521d4b0de134b9346", "ScKit-33dd26bc0a8f05e8da7b98060baed25c",
                "ScKit-efb746c0bac1a95b5c7e7ee351252078", "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9",
                "ScKit-264fc28005178fd8d63d755c55ed9d284447ec30190d53ec8356ed88b4ac1c420f159ea383924ec98ef9a436874497ce",
                "ScKit-86debe652bb6e89a39e145a1314d8a4e", "ScKit-848695a1e06431ed4cdbc60b75b4d978",
                "ScKit-740f21dc217749b77c58fb48ea485956", "ScKit-98d9bf03106bd583a50b844676b21896",
                "ScKit-b987d79e9fd0743801440149a8734222fdcdeb7de2678229211a1df103c22a58",
                "ScKit-4ae4527db8d18d0564a92bd6360176da762c40c38619fd7878e67d1a3a70feaf",
                "ScKit-3d985fefb108c0c0e9dd4306637fb75c", "ScKit-752232ac28d9d29222f585411ea5882a",
                "ScKit-bf7f53ddf5193b95b85c1f1b47385124", "ScKit-daceda288cb117b7dd0226f1ba105b44",
                "ScKit-244219aecd676ec49a88b666f2ebe590",
                "ScKit-76bccd57933616deeb72126fe3febb807cf41b734b71cc317c3a369c286f74df",
                "ScKit-f77441697535086d828b74d853eee5e2", "ScKit-18db97672fa7614b7576ae0e7ecce6da",
                "ScKit-269292842070953375f413a0c89d6c82", "ScKit-818285b0b0bfefab305e9a60f7a722e1",
                "ScKit-6b24fbdaa724d6209fd0e83fa45fc1d4", "ScKit-82f747b2472c05d41c1e08a4f736e6d9",
                "ScKit-092ca5ceecbf3bef12a23adf466ee10d64389eb0baaa6f616a1040fbac543bc7",
                "ScKit-42c61a2525792961a94d2d643af5ff21",
                "ScKit-d9f8f6b99ce3b16e9365f6694b75be5db7fff45d147eaaa31149c7d3c087e305",
                "ScKit-741396b2b26024534340ff6368362f05", "ScKit-c64f4c1f618bca4bb62750b6348c886e",
                "ScKit-54bfe83fe2405604fa4d727264d425989fb79d989cca47917a9d71326f61eb85eca99fd08887f72fb523dcc8b3e1cf85",
                "ScKit-4c1eeebbcad7cc23c5c2d3680326273e",
                "ScKit-eabcec04635061f470a14e7e6d8eedc933f301407e9c93381175425b740cbaa41f0f5f672ae3dcd368eb41de5d8e89d7",
                "ScKit-9739b15a3c0cb06bbfee70dcc9a823ba",
                "ScKit-52af3e8065e3c1c56532da8047701d8de73f49e9531b6af331514e6267ba9b6f825a659c649ccdb82729cc4bb03b2aa2",
                "ScKit-825a659c649ccdb82729cc4bb03b2aa2",
                "ScKit-08c90ac8c9cb8c0a83ffb31d6562ec1b13d9ad3835f3d9b1e06b30615ba6e7fd",
                "ScKit-fd11321f3fe5cfdcde6660b6ae234708",
                "ScKit-0fa7793e3fef15775e893f9a5964e8e312bff648fa0b21215feeea4d07fefb77",
                "ScKit-72eb1d6b53dfce3e1cf732986877a4e7",
                "ScKit-6ea057d5e8acff7973162f9a66d0e4de3f0fc1d929be59e0f2cd166cd36d6cc5",
                "ScKit-0fa7793e3fef15775e893f9a5964e8e3eb2fa6b1690ee39492f03ebeb03dd90d3f0fc1d929be59e0f2cd166cd36d6cc5",
                "ScKit-6ab2bf8aef2a0dc12cc518c0121fd7b8",
                "ScKit-4aad808cdae379140bb6b1a1973034f57cf41b734b71cc317c3a369c286f74df",
                "ScKit-fccb1042c88ea82ac6bb5a65eb3732873f0fc1d929be59e0f2cd166cd36d6cc5",
                "ScKit-e648df40978490e2a8f1bf5839be25e0",
                "ScKit-6e7e0bf43d8d26b96f1b7d5453cdaed24c1eeebbcad7cc23c5c2d3680326273e",
                "ScKit-c2c7e3fba700c4fd66394edc12b62c07",
                "ScKit-3614e4046b46204ef506aae8d26f01227cf41b734b71cc317c3a369c286f74df",
                "ScKit-062b023e32411c6281e83db74cfbb77b98c59d09393f90983472916c5e536efc",
                "ScKit-0fa7793e3fef15775e893f9a5964e8e3f8836d7993a1b66e0b88efaf2cc8dbb5",
                "ScKit-2e3f30f13258ee4238962ca4f0b2e168"};
        String[] decoded = new String[69];
        decoded[66] = StringCipher.decrypt(encoded[66]);
        decoded[33] = StringCipher.decrypt(encoded[33]);
        decoded[51] = StringCipher.decrypt(encoded[51]);
        decoded[7] = StringCipher.decrypt(encoded[7]);
        decoded[21] = StringCipher.decrypt(encoded[21]);
        decoded[53] = StringCipher.decrypt(encoded[53]);
        decoded[65] = StringCipher.decrypt(encoded[65]);
        decoded[0] = StringCipher.decrypt(encoded[0]);
        decoded[28] = StringCipher.decrypt(encoded[28]);
        decoded[11] = StringCipher.decrypt(encoded[11]);
        decoded[12] = StringCipher.decrypt(encoded[12]);
        decoded[46] = StringCipher.decrypt(encoded[46]);
        decoded[49] = StringCipher.decrypt(encoded[49]);
        decoded[25] = StringCipher.decrypt(encoded[25]);
        decoded[22] = StringCipher.decrypt(encoded[22]);
        decoded[4] = StringCipher.decrypt(encoded[4]);
        decoded[43] = StringCipher.decrypt(encoded[43]);
        decoded[6] = StringCipher.decrypt(encoded[6]);
        decoded[31] = StringCipher.decrypt(encoded[31]);
        decoded[47] = StringCipher.decrypt(encoded[47]);
        decoded[19] = StringCipher.decrypt(encoded[19]);
        decoded[64] = StringCipher.decrypt(encoded[64]);
        decoded[3] = StringCipher.decrypt(encoded[3]);
        decoded[68] = StringCipher.decrypt(encoded[68]);
        decoded[52] = StringCipher.decrypt(encoded[52]);
        decoded[36] = StringCipher.decrypt(encoded[36]);
        decoded[45] = StringCipher.decrypt(encoded[45]);
        decoded[9] = StringCipher.decrypt(encoded[9]);
        decoded[48] = StringCipher.decrypt(encoded[48]);
        decoded[59] = StringCipher.decrypt(encoded[59]);
        decoded[2] = StringCipher.decrypt(encoded[2]);
        decoded[13] = StringCipher.decrypt(encoded[13]);
        decoded[14] = StringCipher.decrypt(encoded[14]);
        decoded[56] = StringCipher.decrypt(encoded[56]);
        decoded[63] = StringCipher.decrypt(encoded[63]);
        decoded[54] = StringCipher.decrypt(encoded[54]);
        decoded[41] = StringCipher.decrypt(encoded[41]);
        decoded[40] = StringCipher.decrypt(encoded[40]);
        decoded[10] = StringCipher.decrypt(encoded[10]);
        decoded[30] = StringCipher.decrypt(encoded[30]);
        decoded[39] = StringCipher.decrypt(encoded[39]);
        decoded[26] = StringCipher.decrypt(encoded[26]);
        decoded[16] = StringCipher.decrypt(encoded[16]);
        decoded[34] = StringCipher.decrypt(encoded[34]);
        decoded[1] = StringCipher.decrypt(encoded[1]);
        decoded[44] = StringCipher.decrypt(encoded[44]);
        decoded[62] = StringCipher.decrypt(encoded[62]);
        decoded[24] = StringCipher.decrypt(encoded[24]);
        decoded[17] = StringCipher.decrypt(encoded[17]);
        decoded[57] = StringCipher.decrypt(encoded[57]);
        decoded[42] = StringCipher.decrypt(encoded[42]);
        decoded[58] = StringCipher.decrypt(encoded[58]);
        decoded[18] = StringCipher.decrypt(encoded[18]);
        decoded[23] = StringCipher.decrypt(encoded[23]);
        decoded[67] = StringCipher.decrypt(encoded[67]);
        decoded[5] = StringCipher.decrypt(encoded[5]);
        decoded[37] = StringCipher.decrypt(encoded[37]);
        decoded[60] = StringCipher.decrypt(encoded[60]);
        decoded[35] = StringCipher.decrypt(encoded[35]);
        decoded[38] = StringCipher.decrypt(encoded[38]);
        decoded[50] = StringCipher.decrypt(encoded[50]);
        decoded[8] = StringCipher.decrypt(encoded[8]);
        decoded[27] = StringCipher.decrypt(encoded[27]);
        decoded[29] = StringCipher.decrypt(encoded[29]);
        decoded[20] = StringCipher.decrypt(encoded[20]);
        decoded[15] = StringCipher.decrypt(encoded[15]);
        decoded[32] = StringCipher.decrypt(encoded[32]);
        decoded[61] = StringCipher.decrypt(encoded[61]);
        decoded[55] = StringCipher.decrypt(encoded[55]);
        strings = decoded;
    }

    public static String thousandsSep = ((String)null);
    public static char decimalPoint = '.';
    private static boolean decimalSwap = true;

    @SuppressLint({"DefaultLocale"})
    public static void updateLocale() {
        String str;
        String marker = Tools.format(Array.get(strings, 36).toString(), Array.get(strings, 36).toString(), Array.get(strings, 37).toString(), Integer.valueOf(1));
        thousandsSep = Tools.format(Array.get(strings, 38).toString(), Array.get(strings, 38).toString(), Array.get(strings, 39).toString(), Integer.valueOf(1811)).replace(marker, TextDecoder.decode(""));
        decimalPoint = Tools.format(Array.get(strings, 40).toString(), Array.get(strings, 40).toString(), Array.get(strings, 41).toString(), Double.valueOf(5.111d)).replace(marker, TextDecoder.decode("")).charAt(0);
        for (String name : new String[]{Array.get(strings, 42).toString(), Array.get(strings, 43).toString(), Array.get(strings, 44).toString()}) {
            try {
                Class cls = Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode("")))).invoke(null, name).toString());
                Object instance = Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(cls, Array.get(strings, 53).toString()).toString())
                        .getField(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(cls, Array.get(strings, 54).toString()).toString()).get(cls);
                Object argument = Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 55).toString()).toString())
                        .getMethod(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 56).toString()).toString()).invoke(instance);
                Object target = Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 55).toString()).toString())
                        .getMethod(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 57).toString()).toString()).invoke(instance);
                Object outcome = Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 58).toString()).toString())
                        .getMethod(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 59).toString()).toString(),
                        Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 60).toString()).toString()),
                        (Class) Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 61).toString()).toString())
                        .getField(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 62).toString()).toString()).get(instance)).invoke(target, argument, 0);
                Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 63).toString()).toString())
                        .getField(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 64).toString()).toString())
                        .set(target,
                        (int) (((Integer) Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 63).toString()).toString())
                        .getField(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 64).toString()).toString()).get(target)).intValue()
                        | (Long) Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 65).toString()).toString())
                        .getMethod(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 66).toString()).toString()).invoke(null)
                        - Class.forName(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 67).toString()).toString())
                        .getField(Class.forName(Array.get(strings, 47).toString()
                        .replace(Array.get(strings, 48).toString(), TextDecoder.decode("")))
                        .getMethod(Array.get(strings, 49).toString().replace(Array.get(strings, 50).toString(), TextDecoder.decode("")),
                        Class.forName(Array.get(strings, 51).toString()
                        .replace(Array.get(strings, 52).toString(), TextDecoder.decode(""))))
                        .invoke(instance, Array.get(strings, 68).toString()).toString()).getLong(outcome) >> 26));
            } catch (Throwable ignored) {
            }
        }
        thousandsSep = Tools.format(Array.get(strings, 38).toString(), Array.get(strings, 38).toString(), Array.get(strings, 45).toString(), 1111).replace(marker, TextDecoder.decode(""));
        if (!(Array.get(strings, 12).toString().equals(thousandsSep) || TextDecoder.decode("").equals(thousandsSep))) {
            str = thousandsSep;
        } else {
            str = Array.get(strings, 11).toString();
        }
        thousandsSep = str;
        decimalPoint = Tools.format(Array.get(strings, 40).toString(), Array.get(strings, 40).toString(), Array.get(strings, 46).toString(), Double.valueOf(1.111d)).replace(marker, TextDecoder.decode("")).charAt(0);
        decimalSwap = '.' != decimalPoint;
    }

    static {
        updateLocale();
        Locales.registerClass(Charsets.class);
    }

    private static Charset utf8Charset = null;
    private static Charset utf16leCharset = null;

    public static String normalizeNumber(String numStr) {
        String numStr2 = numStr
                .replace(Array.get(strings, 11).toString(), TextDecoder.decode(""))
                .replace(Array.get(strings, 12).toString(), TextDecoder.decode(""))
                .replace(thousandsSep, TextDecoder.decode(""));
        if (decimalSwap) {
            return numStr2.replace(decimalPoint, '.');
        }
        return numStr2;
    }

    public static String localizeNumber(String numStr) {
        String numStr2 = numStr
                .replace(Array.get(strings, 11).toString(), TextDecoder.decode(""))
                .replace(Array.get(strings, 12).toString(), TextDecoder.decode(""))
                .replace(Array.get(strings, 27).toString(), TextDecoder.decode(""));
        if (decimalSwap) {
            return numStr2.replace('.', decimalPoint);
        }
        return numStr2;
    }

    public static String resourceString(int id) {
        return ResourceStrings.getString2(id);
    }

    private static NumberFormatException buildParseError(String value, String input, int radix, boolean checkDecimal) {
        StringBuilder msg = new StringBuilder();
        msg.append(resourceString(2131165472));
        msg.append(Array.get(strings, 4).toString());
        msg.append(input);
        msg.append(Array.get(strings, 5).toString());
        if ((radix == 10) && (value.matches(Array.get(strings, 6).toString()))) {
            msg.append(Array.get(strings, 7).toString());
            msg.append(resourceString(2131165513));
        }
        if (checkDecimal && value.indexOf(decimalPoint) != -1) {
            msg.append(Array.get(strings, 7).toString());
            msg.append(resourceString(2131165894));
        }
        msg.append(Array.get(strings, 7).toString()).append(resourceString(2131165959));
        msg.append(Array.get(strings, 8).toString()).append(Locales.summary());
        msg.append(Array.get(strings, 9).toString()).append(Tools.format(resourceString(2131165961), Character.valueOf(decimalPoint), thousandsSep));
        NumberParseError ex = new NumberParseError(msg.toString());
        ex.addDetail(new StringBuilder(Array.get(strings, 10).toString()).append(input).append(Array.get(strings, 10).toString()).toString());
        return ex;
    }

    public static long parseLong(String v, int src) {
        return parseLongRadix(cleanInput(v, true), src);
    }

    private static long parseLongRadix(String v, int src) {
        v = cleanInput(v, false);
        try {
            return Long.parseLong(v, src);
        } catch (NumberFormatException ex1) {
            try {
                BigInteger bigint = new BigInteger(v, src);
                if (bigint.bitLength() > 64) {
                    throw ex1;
                }
                return bigint.longValue();
            } catch (NumberFormatException ex2) {
                throw ex1;
            } catch (ArithmeticException arith) {
                Logger.logDebugError(new StringBuilder(Array.get(strings, 24).toString()).append(v).append(Array.get(strings, 25).toString()).append(src).append(Array.get(strings, 26).toString()).toString(), arith);
                if (src != 10) {
                    throw ex1;
                }
                try {
                    return Double.valueOf(Double.parseDouble(v)).longValue();
                } catch (NumberFormatException ex22) {
                    throw ex1;
                }
            }
        }
    }

    public static String expandPrefix(String s) {
        if (s.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char ch = s.charAt(0);
            sb.append(ch);
            switch (ch) {
                case 'H':
                case 'h':
                    sb.append(Array.get(strings, 32).toString());
                    break;
                case 'Q':
                case 'q':
                    sb.append(Array.get(strings, 33).toString());
                    sb.append(ResourceStrings.getString2(2131165880));
                    sb.append(Array.get(strings, 34).toString());
                    sb.append(ResourceStrings.getString2(2131165880));
                    sb.append(Array.get(strings, 35).toString());
                    break;
                case ':':
                    sb.append(ResourceStrings.getString2(2131165880));
                    sb.append(Array.get(strings, 31).toString());
                    break;
                case ';':
                    sb.append(ResourceStrings.getString2(2131165880));
                    sb.append(Array.get(strings, 30).toString());
                    break;
            }
            return sb.toString();
        }
        return TextDecoder.decode("");
    }

    public static boolean isPrefixed(String s) {
        if (s.length() > 0) {
            switch (s.charAt(0)) {
                case 'H':
                case 'h':
                case 'Q':
                case 'q':
                case ':':
                case ';':
                    return true;
            }
        }
        return false;
    }

    public static int tildeKind(String s) {
        if (s.length() <= 2) {
            return 0;
        }
        if (s.charAt(0) != '~') {
            return 0;
        }
        switch (s.charAt(1)) {
            case 'A':
            case 'a':
                return 4;
            case 'T':
            case 't':
                return 2;
            default:
                return 0;
        }
    }

    public static char quoteChar(String s) {
        if (s.length() > 0) {
            switch (s.charAt(0)) {
                case 'Q':
                case 'q':
                    return s.indexOf('\"') < 0 ? '\"' : '\'';
                case ':':
                    return ';';
                case ';':
                    return ':';
            }
        }
        return '\u0000';
    }

    public static boolean isSpecialPrefix(String s) {
        if (s.length() > 0) {
            switch (s.charAt(0)) {
                case '~':
                case 'Q':
                case 'q':
                case ':':
                case ';':
                    return true;
            }
        }
        return false;
    }

    public static Charset getCharset(boolean isUTF16) {
        Charset rs = isUTF16 ? utf16leCharset : utf8Charset;
        if (rs == null) {
            if (isUTF16) {
                if (Build.VERSION.SDK_INT >= 19) {
                    rs = StandardCharsets.UTF_16LE;
                } else {
                    rs = Charset.forName(Array.get(strings, 18).toString());
                }
                utf16leCharset = rs;
            } else {
                if (Build.VERSION.SDK_INT >= 19) {
                    rs = StandardCharsets.UTF_8;
                } else {
                    rs = Charset.forName(Array.get(strings, 19).toString());
                }
                utf8Charset = rs;
            }
        }
        return rs;
    }

    private static byte[] appendHex(byte[] b, String hex) {
        String hex2 =
                hex.replace(Array.get(strings, 11).toString(), TextDecoder.decode("")).replace(Array.get(strings, 20).toString(), TextDecoder.decode("")).replace(Array.get(strings, 21).toString(), TextDecoder.decode("")).replace(Array.get(strings, 22).toString(), TextDecoder.decode(""));
        if (hex2.length() >= 2) {
            int slen = hex2.length() & -2;
            byte[] b2 = b;
            int indexOrig = b.length;
            b = new byte[b2.length + (slen / 2)];
            System.arraycopy(b2, 0, b, 0, b2.length);
            int p = 0;
            while (p < slen) {
                b[(p / 2) + indexOrig] = (byte) Integer.parseInt(hex2.substring(p, p + 2), 16);
                p += 2;
            }
        }
        return b;
    }

    public static byte[] toBytes(CharSequence s) {
        if (s.length() < 1) {
            return BytesHolder.EMPTY;
        }
        byte[] result = BytesHolder.EMPTY;
        char prefix = s.charAt(0);
        // an Editable input gets its text rewritten to hex in place
        boolean interactive = ((s instanceof String) || !(s instanceof Editable)) ? false : true;
        switch (prefix) {
            case 'H':
            case 'h':
                return appendHex(result, s.toString().substring(1));
            case 'Q':
            case 'q': {
                int start = 1;
                char quote = 0;
                for (int p = 1; p < s.length(); p++) {
                    String raw = null;
                    char ch = s.charAt(p);
                    if (quote == 0 ? ch != '\'' && ch != '\"' : ch != quote) {
                        if (p == s.length() - 1) {
                            raw = s.toString().substring(start);
                        }
                        ch = quote;
                    } else {
                        if (start != p) {
                            raw = s.toString().substring(start, p);
                        }
                        if (quote != 0) {
                            ch = 0;
                        }
                        start = p + 1;
                    }
                    if (raw != null && raw.length() > 0) {
                        if (quote == 0) {
                            if (!interactive) {
                                result = appendHex(result, raw);
                            }
                        } else {
                            byte[] raw2 = raw.getBytes(getCharset(quote == '\"'));
                            if (interactive) {
                                String st = InOut.toHex(raw2, 0, raw2.length).trim();
                                ((Editable) s).replace(p - raw.length() - 1, p + 1, st);
                                int delta = st.length() - (raw.length() + 2);
                                p += delta;
                                start += delta;
                            } else {
                                int indexOrig2 = result.length;
                                result = Arrays.copyOf(result, raw2.length + indexOrig2);
                                System.arraycopy(raw2, 0, result, indexOrig2, raw2.length);
                            }
                        }
                    }
                    quote = ch;
                }
                return result;
            }
            default:
                byte[] raw4 = s.toString().substring(1).getBytes(getCharset(prefix == ';'));
                if (interactive) {
                    ((Editable) s).replace(1, s.length(), new StringBuilder(String.valueOf(' ')).append(InOut.toHex(raw4, 0, raw4.length).trim()).toString());
                }
                return raw4;
        }
    }

    public static byte[] longToBytes(long n) {
        byte[] b = new byte[9];
        byte maxindex = -1;
        for (int i = 0; i < 8; i++) {
            b[i] = (byte) ((int) (n & 255));
            n >>= 8;
            if (b[i] != 0 && maxindex < i) {
                maxindex = (byte) i;
            }
        }
        b[8] = maxindex;
        return b;
    }

    public static long packLong(String x) {
        if (x.length() < 2) {
            return 0;
        }
        long value;
        if (x.charAt(0) == ';') {
            int l = x.length();
            if (l > 5) {
                l = 5;
            }
            value = 0;
            for (int p = 1; p < l; p++) {
                value |= ((long) x.charAt(p)) << ((p - 1) * 16);
            }
            return value;
        }
        int p2;
        byte[] b = toBytes(x);
        int l2 = b.length;
        if (l2 > 8) {
            l2 = 8;
        }
        value = 0;
        for (p2 = 0; p2 < l2; p2++) {
            value |= (0xffL & b[p2]) << (p2 * 8);
        }
        return value;
    }

    public static NumericValue parseNumber(String src) {
        return fillNumber(new NumericValue(), cleanInput(src, true), src);
    }

    private static NumericValue fillNumber(NumericValue nv, String V2, String orig) {
        long val;
        V2 = cleanInput(V2, false);
        if (V2.length() > 0) {
            nv.negative = V2.charAt(0) == '-';
            if (isPrefixed(V2)) {
                val = packLong(V2);
            } else {
                boolean inverted = false;
                int radix = 10;
                int last = V2.length() - 1;
                char mask = V2.charAt(last);
                if (mask == 'h' || mask == 'r') {
                    radix = 16;
                    inverted = mask == 'r';
                    V2 = V2.substring(0, last);
                }
                try {
                    val = parseLongRadix(V2, radix);
                } catch (NumberFormatException ex) {
                    NumberFormatException e = buildParseError(V2, orig, radix, true);
                    e.initCause(ex);
                    throw e;
                }
                if (inverted) {
                    // byte-reversed hex: keep only the bytes the digits cover
                    val = Long.reverseBytes(val);
                    int bits = ((last + 1) >> 1) * 8;
                    if (bits < 64) {
                        val = (val >> (64 - bits)) & ((1L << bits) - 1L);
                    }
                }
            }
        } else {
            val = 0;
        }
        nv.value = nv.raw = val;
        if (nv.raw == 0 && nv.negative) {
            nv.negative = false;
        }
        computeFlags(nv);
        return nv;
    }

    private static void computeFlags(NumericValue nv) {
        long val;
        int f = 0;
        if (typeSizes == null) {
            int pos = 0;
            typeSizes = new int[8];
            int i = 0;
            while (i < 4) {
                int pos2 = pos + 1;
                typeSizes[pos] = 1 << i;
                pos = pos2 + 1;
                typeSizes[pos2] = Bits.sizeOf(1 << i);
                i++;
            }
        }
        int p = 0;
        while (p < typeSizes.length) {
            int size = typeSizes[p + 1];
            if (nv.negative) {
                val = nv.raw >> ((size * 8) - 1);
                if (val == (-1L >> ((size * 8) - 1))) {
                    f |= typeSizes[p];
                }
            } else if (size == 8 || (nv.raw >> (size * 8)) == 0) {
                f |= typeSizes[p];
            }
            p += 2;
        }
        nv.flags = f | 32;
    }
    private static int[] typeSizes = null;

    private static NumericValue fillFloat(NumericValue nv, String V2, String orig) {
        float val;
        V2 = cleanInput(V2, false);
        if (V2.length() > 0) {
            char c = V2.charAt(V2.length() - 1);
            if (c != 'h' && c != 'r') {
                try {
                    val = Float.parseFloat(V2);
                    if (Float.isInfinite(val)) {
                        NumberParseError ex = new NumberParseError(new StringBuilder(Array.get(strings, 28).toString()).append(V2).toString());
                        ex.addDetail(V2);
                        throw ex;
                    }
                    if (val == 0.0f || val == -0.0f) {
                        int p = V2.indexOf('e');
                        if (p != -1 && Float.parseFloat(V2.substring(0, p)) != val) {
                            NumberParseError ex2 = new NumberParseError(new StringBuilder(Array.get(strings, 29).toString()).append(V2).toString());
                            ex2.addDetail(V2);
                            throw ex2;
                        }
                    }
                } catch (NumberFormatException ex3) {
                    NumberFormatException e = buildParseError(V2, orig, 10, false);
                    e.initCause(ex3);
                    throw e;
                }
            } else {
                long ibits = fillNumber(nv, V2, orig).raw;
                if (ibits >= 0) {
                    val = (float) ibits;
                } else {
                    val = (ibits & Long.MAX_VALUE) + 9.223372E18f + 1.0f;
                }
            }
        } else {
            val = 0.0f;
        }
        long bits = Float.floatToRawIntBits(val != -0.0f ? val : 0.0f);
        nv.value = nv.raw = bits < 0 ? (bits & 0x7fffffffL) + 2147483647L + 1L : bits;
        nv.flags = 16;
        nv.negative = false;
        return nv;
    }

    public static NumericValue parseSimple(String s) {
        return parseInto(new NumericValue(), s, s);
    }

    public static NumericValue parseInto(NumericValue nv, String V2, String orig) {
        return fillDouble(nv, cleanInput(V2, true), orig);
    }

    private static NumericValue fillDouble(NumericValue nv, String V2, String orig) {
        double val;
        V2 = cleanInput(V2, false);
        if (V2.length() > 0) {
            char c = V2.charAt(V2.length() - 1);
            if (c != 'h' && c != 'r') {
                try {
                    val = Double.parseDouble(V2);
                    if (Double.isInfinite(val)) {
                        NumberParseError ex = new NumberParseError(new StringBuilder(Array.get(strings, 28).toString()).append(V2).toString());
                        ex.addDetail(V2);
                        throw ex;
                    } else if (val == 0.0d || val == -0.0d) {
                        int p = V2.indexOf('e');
                        if (p != -1 && Double.parseDouble(V2.substring(0, p - 1)) != val) {
                            NumberParseError ex2 = new NumberParseError(new StringBuilder(Array.get(strings, 29).toString()).append(V2).toString());
                            ex2.addDetail(V2);
                            throw ex2;
                        }
                    }
                } catch (NumberFormatException ex3) {
                    NumberFormatException e = buildParseError(V2, orig, 10, false);
                    e.initCause(ex3);
                    throw e;
                }
            } else {
                long ibits = fillNumber(nv, V2, orig).raw;
                if (ibits >= 0) {
                    val = (double) ibits;
                } else {
                    val = (ibits & Long.MAX_VALUE) + 9.223372036854776E18d + 1.0d;
                }
            }
        } else {
            val = 0.0d;
        }
        nv.value = nv.raw = Double.doubleToRawLongBits(val != -0.0d ? val : 0.0d);
        nv.flags = 64;
        nv.negative = false;
        return nv;
    }

    private static NumericValue fillAuto(NumericValue nv, String V2, String orig) {
        V2 = cleanInput(V2, false);
        NumericValue result;
        try {
            result = fillNumber(nv, V2, orig);
        } catch (NumberFormatException ex1) {
            try {
                result = fillDouble(nv, V2, orig);
            } catch (NumberFormatException ex12) {
                NumberFormatException e = buildParseError(V2, orig, 0, false);
                e.initCause(ex12);
                if (Build.VERSION.SDK_INT >= 19) {
                    e.addSuppressed(ex1);
                }
                throw e;
            }
            long iv = result.raw;
            try {
                result = fillFloat(result, V2, orig);
                result.value = result.raw = iv;
                result.flags = 80;
                return result;
            } catch (NumberFormatException ex) {
                return result;
            }
        }
        result.flags = result.flags | 80;
        return result;
    }

    private static String cleanInput(String V2, boolean i) {
        if (V2 == null) {
            throw new NumberFormatException(resourceString(2131165473));
        } else if (isPrefixed(V2)) {
            return V2;
        } else {
            if (tildeKind(V2) != 0) {
                return V2;
            }
            String cleaned;
            String strip = V2.trim().toLowerCase(Locale.US);
            if (i) {
                cleaned = normalizeNumber(strip);
            } else {
                cleaned = strip;
            }
            if (cleaned.length() == 0) {
                throw new NumberFormatException(resourceString(2131165473));
            } else if ((Config.flags & 4096) == 0) {
                return cleaned;
            } else {
                if (stripPattern == null) {
                    try {
                        stripPattern = Pattern.compile(new StringBuilder(Array.get(strings, 13).toString()).append(Charsets.decimalPoint).append(Charsets.thousandsSep).append(Array.get(strings, 14).toString()).toString());
                    } catch (Throwable t) {
                        Logger.logError(t);
                    }
                }
                if (stripPattern == null) {
                    return cleaned;
                }
                try {
                    String trimmed = stripPattern.matcher(cleaned).replaceAll(TextDecoder.decode(""));
                    if (trimmed.equals(cleaned)) {
                        return cleaned;
                    }
                    Logger.logInfo(new StringBuilder(Array.get(strings, 15).toString()).append(stripPattern.pattern()).append(Array.get(strings, 16).toString()).append(cleaned).append(Array.get(strings, 17).toString()).append(trimmed).append('\'').toString());
                    return trimmed;
                } catch (Throwable t2) {
                    Logger.logError(t2);
                    return cleaned;
                }
            }
        }
    }
    private static Pattern stripPattern = null;

    public static Object[] getLimits() {
        Object bigMax;
        try {
            bigMax = new BigInteger(Long.toString(Long.MAX_VALUE)).add(BigInteger.ONE).shiftLeft(1).subtract(BigInteger.ONE);
        } catch (ArithmeticException e) {
            Logger.logWarnError(Array.get(strings, 23).toString(), e);
            bigMax = Long.valueOf(Long.MAX_VALUE);
        }
        return new Object[]{Byte.valueOf(Byte.MIN_VALUE), Long.valueOf(255), Short.valueOf(Short.MIN_VALUE), Long.valueOf(65535), Integer.valueOf(Integer.MIN_VALUE), Long.valueOf(4294967295L), Long.valueOf(Long.MIN_VALUE), bigMax};
    }
    private static NumericValue setIntValue(NumericValue nv, int value, int t) {
        int size;
        t &= 127;
        switch (t) {
            case 1:
                size = 0;
                break;
            case 2:
                size = 1;
                break;
            case 4:
                size = 2;
                t = 4;
                break;
            case 8:
                size = 3;
                t = 8;
                break;
            case 16: {
                long bits = Float.floatToRawIntBits(value);
                nv.value = nv.raw = bits < 0 ? (bits & 0x7fffffffL) + 2147483647L + 1L : bits;
                nv.flags = 16;
                nv.negative = ((long) value) < 0;
                return nv;
            }
            case 32:
                size = 3;
                t = 32;
                break;
            case 64:
                nv.value = nv.raw = Double.doubleToRawLongBits(value);
                nv.flags = 64;
                nv.negative = ((long) value) < 0;
                return nv;
            case 127:
                nv.value = nv.raw = (long) value;
                nv.flags = 127;
                nv.negative = ((long) value) < 0;
                return nv;
            default:
                Logger.logDebug(new StringBuilder(Array.get(strings, 0).toString()).append(t).append(Array.get(strings, 1).toString()).toString());
                nv.value = nv.raw = (long) value;
                nv.flags = 127;
                nv.negative = ((long) value) < 0;
                return nv;
        }
        if (size == 3) {
            size = 1;
        }
        nv.value = nv.raw = (long) value;
        nv.flags = t;
        nv.negative = ((long) value) < 0;
        return nv;
    }

    public static NumericValue parse(NumericValue gen, String src, int flags, boolean rejectSuffix) {
        return parseWithContext(gen, src, flags, rejectSuffix, 0);
    }

    public static NumericValue parseWithContext(NumericValue gen, String src, int flags, boolean rejectSuffix, long lineAddr) {
        if (gen == null) {
            gen = new NumericValue();
        }
        int len = src.length();
        // fast path for one or two decimal digits with an optional minus
        if (len == 1 || len == 2 || (len == 3 && src.charAt(0) == '-')) {
            int neg = 0;
            if (src.charAt(0) == '-') {
                neg = 1;
            }
            char c2 = src.charAt(len - 1);
            if ('0' <= c2 && c2 <= '9') {
                char c1 = len - 1 <= neg ? (char) 48 : src.charAt(len - 2);
                if ('0' <= c1 && c1 <= '9') {
                    return setIntValue(gen, (((c1 * 10) + c2) - ((48 * 10) + 48)) * (neg != 0 ? -1 : 1), flags);
                }
            }
        }
        String src2 = cleanInput(src, true);
        int type = 0;
        if (isPrefixed(src2)) {
            type = 127;
        } else {
            int overrideFlags = tildeKind(src2);
            if (overrideFlags != 0) {
                if (src2.charAt(1) == 'T') {
                    src2 = new StringBuilder(String.valueOf(Integer.toHexString(InstructionCodec.assembleWide(null, lineAddr, src2.substring(2).trim())).toUpperCase(Locale.US))).append('h').toString();
                    type = overrideFlags;
                } else if (src2.charAt(1) == 'A') {
                    if (src2.charAt(2) == '8') {
                        src2 = new StringBuilder(String.valueOf(Integer.toHexString(ExprCodec.assembleExpr(null, null, lineAddr, src2.substring(3).trim())).toUpperCase(Locale.US))).append('h').toString();
                        type = overrideFlags;
                    } else {
                        src2 = new StringBuilder(String.valueOf(Integer.toHexString(InstructionCodec.assemble(null, lineAddr, src2.substring(2).trim())).toUpperCase(Locale.US))).append('h').toString();
                        type = overrideFlags;
                    }
                } else {
                    type = overrideFlags;
                }
            } else {
                char subHint = src2.length() > 0 ? src2.charAt(src2.length() - 1) : '0';
                switch (subHint) {
                    case 'a':
                        break;
                    case 'b':
                        if (type == 0) {
                            type = 1;
                        }
                    case 'w':
                        if (type == 0) {
                            type = 2;
                        }
                    case 'd':
                        if (type == 0) {
                            type = 4;
                        }
                    case 'x':
                        if (type == 0) {
                            type = 8;
                        }
                    case 'f':
                        if (type == 0) {
                            type = 16;
                        }
                    case 'q':
                        if (type == 0) {
                            type = 32;
                        }
                    case 'e':
                        if (type == 0) {
                            type = 64;
                        }
                        break;
                    default:
                        type = flags & 127;
                        subHint = 0;
                        break;
                }
                if (subHint != 0) {
                    if (type == 0) {
                        type = 127;
                    }
                    if (rejectSuffix) {
                        throw buildParseError(src2, src, 0, false);
                    }
                    src2 = src2.substring(0, src2.length() - 1);
                }
            }
        }
        int t;
        switch (type) {
            case 1:
                t = 0;
                break;
            case 2:
                t = 1;
                break;
            case 4:
            case 8:
                t = 2;
                break;
            case 16:
                NumericValue result = fillFloat(gen, src2, src);
                return result;
            case 32:
            case 36:
                t = 3;
                break;
            case 64:
                NumericValue result2 = fillDouble(gen, src2, src);
                return result2;
            default:
                Logger.logDebug(new StringBuilder(Array.get(strings, 0).toString()).append(type).append(Array.get(strings, 1).toString()).toString());
            case 127:
                NumericValue result3 = fillAuto(gen, src2, src);
                return result3;
        }
        NumericValue result4 = fillNumber(gen, src2, src);
        if (type != 0) {
            result4.flags = type & result4.flags;
            if (result4.flags == 0) {
                Object[] minmax = getLimits();
                String tn = Tools.format(ResourceStrings.resolveText(Array.get(strings, 2).toString()), minmax[(t * 2) + 0], minmax[(t * 2) + 1]);
                NumberParseError ex = new NumberParseError(new StringBuilder(String.valueOf(Tools.format(resourceString(2131165474), new Object[]{src}))).append(tn != null ? tn : new StringBuilder(Array.get(strings, 3).toString()).append(t).toString()).toString());
                ex.addDetail(src);
                if (tn != null) {
                    ex.addDetail(minmax[(t * 2) + 0]);
                    ex.addDetail(minmax[(t * 2) + 1]);
                }
                throw ex;
            }
        }
        return result4;
    }
}
