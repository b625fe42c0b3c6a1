package android.ext;

import java.util.zip.ZipEntry;

public class ZipEntryInfo {
    
    private static String[] strings = {luaj.a.w.k("ScKit-9847e6d9734480254a5960e54e681ee6"),
            luaj.a.w.k("ScKit-98cd36f4de215da40a430564c296d4f1"),
            luaj.a.w.k("ScKit-acbbb9f6bc24488043e68463de02ff90")};
    public ZipEntry entry;
    public String name;
    /**
     * The constructor does not set label. It stays null until assigned, and toString then prints
     * "null".
     */
    public String label;
    
    public ZipEntryInfo(ZipEntry entry, String name) {
        this.entry = entry;
        this.name = name;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(strings[0].toString()).append(entry).append(strings[1].toString()).append(name).append(strings[2].toString()).append(label).append(']').toString();
    }
    
}
