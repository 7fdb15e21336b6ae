/*
 * Base for drawers. range and density are static, so every subclass instance shares them and
 * overwrites them.
 */
package prividex;

import java.awt.Graphics;

public class Draw /*描画処理の中で共通を表現*/{
	public static int[] range = new int[6];//範囲x1,x2, y1,y2, z1,z2
	public static int[] density = new int[3];//密度x,y,z
	public double func(double x, double y, double z){
		return 0;
	}
	public void draw(Graphics g) {}
}
