// Stand-in for the simulation runtime library's LauncherApplet: a type only, as the model just
// passes it on.
package org.colos.ejs.library;

public class LauncherApplet {
}
