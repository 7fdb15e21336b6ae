/*
 * Applet entry point. It sizes itself to 650 by 650 and shows one MyGraphics component as its
 * content.
 */
package prividex;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JApplet;

public class MyApplet extends JApplet{
	public void init(){
		setSize(new Dimension(650, 650));
		Container c = getContentPane();
		MyGraphics myGraphics = new MyGraphics();
		c.add(myGraphics);
	}
}
