// Stand-in for the simulation runtime library's LocaleItem: one shared item per locale code, the
// default item for "" or "default", null for a code that names no ISO language.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
  private final boolean defaultItem;

  private LocaleItem(boolean defaultItem) { this.defaultItem = defaultItem; }

  public boolean isDefaultItem() { return defaultItem; }

  public static synchronized LocaleItem getLocaleItem(String code) {
    boolean isDefault = code.isEmpty() || code.equals("default");
    if(isDefault) code = "";
    else {
      String[] parts = code.split("_",-1);
      if(parts.length>2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
      if(parts.length==2 && !Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    }
    return items.computeIfAbsent(code,key -> new LocaleItem(isDefault));
  }
}
