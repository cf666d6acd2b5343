// Stand-in for the simulation runtime library's TranslatorUtil: a type only, which the model
// creates and keeps.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
