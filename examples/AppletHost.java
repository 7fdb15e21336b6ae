// Stand-in for an applet viewer, which Java 17 no longer has: it creates prividex.MyApplet,
// calls init() then start() as a browser would, and shows it in a JFrame.
import javax.swing.JFrame;

import prividex.MyApplet;

public class AppletHost {
  public static void main( String[] args ){
    MyApplet applet = new MyApplet();
    applet.init();
    applet.start();
    JFrame f = new JFrame( "MyApplet" );
    f.getContentPane().add( applet, "Center" );
    f.pack();
    f.setVisible( true );
    f.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
  }
}
