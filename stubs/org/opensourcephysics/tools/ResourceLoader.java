// Stand-in for the simulation runtime library's ResourceLoader: finds a resource on the class
// path, as named or under one of the search paths.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if(!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource's address, or null where it is found nowhere */
  public static URL getResource(String name) {
    if(name.startsWith("./")) name = name.substring(2);
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(name);
    for(String path : searchPaths) {
      if(url==null) url = loader.getResource(path + name);
    }
    return url;
  }
}
