// Stand-in for the simulation runtime library's ControlImage: gives an InteractiveImage whose
// picture ResourceLoader finds.
package org.colos.ejs.library.control.displayejs;

import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlDrawable {
  public ControlImage() { super(new InteractiveImage()); }

  @Override protected void apply(String property, Object value) {
    if(property.equals("image")) {
      URL url = ResourceLoader.getResource(value.toString());
      ((InteractiveImage) element).image = url==null ? null : new ImageIcon(url).getImage();
    }
    else super.apply(property,value);
  }
}
