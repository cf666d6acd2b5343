// Stand-in for the simulation runtime library's HtmlPageInfo: one page of a class's description,
// in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, code;

  public HtmlPageInfo(LocaleItem localeItem, String title, String code) {
    this.localeItem = localeItem;
    this.title = title;
    this.code = code;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
