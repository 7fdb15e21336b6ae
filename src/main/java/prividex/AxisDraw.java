/*
 * Draws the three coordinate axes as lines from the panel center. Each axis is two segments that
 * run toward its negative and its positive range end, projected to 2D and colored per axis.
 */
package prividex;

import java.awt.Color;
import java.awt.Graphics;

public class AxisDraw extends Draw{
	private MyGraphics graph;
	int[][] axes;
	//x軸、y軸、z軸の順番、それぞれ正負の並びになっている。この順番への依存関係あり。
	Color[] color = new Color[] {Color.BLUE, Color.RED, Color.BLACK};
	
	public AxisDraw(int[] rangeArray, MyGraphics g) {
		System.arraycopy(rangeArray, 0, range, 0, 6);
		graph = g;
		// There are two endpoints per axis, in the range order x1,x2, y1,y2, z1,z2.
		axes = new int[][] {{range[0], 0, 0}, {range[1], 0, 0}, {0, range[2], 0}, {0, range[3], 0}, {0, 0, range[4]}, {0, 0, range[5]}};
	}
	
	public void draw(Graphics g) {
		for(int i = 0; i < axes.length; i++) {
			// i/2 maps endpoints 0-1, 2-3 and 4-5 to colors 0, 1 and 2.
			g.setColor(color[(i/2)%(color.length)]);
			Projection axis = new Projection(axes[i][0], axes[i][1], axes[i][2]);
			axis = axis.project();
			g.drawLine(graph.wide/2, graph.wide/2, graph.wide/2 + (int)axis.xElement, graph.wide/2 + (int)axis.yElement);
		}
	}
	
}
