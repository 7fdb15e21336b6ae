/*
 * Plots a surface z = f(x, y) from the text in graph.inputField. calculation samples the
 * expression on a (density[0]+1) by (density[1]+1) grid over the x and y ranges and records the
 * min and max. draw projects each sample and fills each grid cell as a translucent quadrilateral
 * outlined in black. The fill color comes from the cell's mean height. calculation must run before
 * draw, because draw only reads funcValue and the extremes.
 */
package prividex;

import java.awt.Color;
import java.awt.Graphics;

class InputDraw extends Draw{
	MyGraphics graph;
	StandardCalc standardCalc;
	double xWidth, yWidth;
	double[][] funcValue;
	Projection[][] point;
	double maxValue, minValue;
	/**
	 * Adds hyperbolic openers, and numbers have no leading sign. The constructor assigns this to
	 * the static StandardCalc.regulation.
	 */
	private String regulationText = "[0-9]+[.]?[0-9]*|[xy[+-[/*]]]|sin\\(|sinh\\(|cos\\(|cosh\\(|tan\\(|tanh\\(|sqrt\\(|log\\(|abs\\(|[()]";
	
	public InputDraw(int[] rangeArray, int[] densityArray, MyGraphics g) {
		System.arraycopy(rangeArray, 0, range, 0, 4);
		System.arraycopy(densityArray, 0, density, 0, 2);
		graph = g;
		standardCalc = new StandardCalc();
		StandardCalc.regulation = regulationText;	
		// This is the step between samples. For example, x from -5 to 5 with density 10 gives 1.0.
		xWidth = (double)(range[1] - range[0])/density[0];
		yWidth = (double)(range[3] - range[2])/density[1];
		// One extra row and column of samples give density cells along each side.
		funcValue = new double[density[0] + 1][density[1] + 1];
		point = new Projection[density[0] + 1][density[1] + 1];
	}
	
	/**
	 * The input text is read and tokenized again for every sample. Any exception gives 0.
	 */
	double func(double x, double y) {
		String input = graph.inputField.getText();
		HeadTerm ht = new HeadTerm();
		try {
			StandardCalc.makeTermLine(input, ht);
			ht.replace(ht, "x", x);
			ht.replace(ht, "y", y);
			return standardCalc.calc(ht);		
		}catch(Exception e) {
			System.out.println("an error happened :" + e);
			return 0;
		}
	}
	
	public void draw(Graphics g) {
		project();
		for(int xx = 0; xx < density[0]; xx++) {
			for(int yy = 0; yy < density[1]; yy++) {
				int[] xPoints = {(int)(point[xx][yy].xElement) + graph.wide/2, (int)(point[xx][yy+1].xElement) + graph.wide/2, (int)(point[xx+1][yy+1].xElement) + graph.wide/2, (int)(point[xx+1][yy].xElement) + graph.wide/2};
				int[] yPoints = {(int)(point[xx][yy].yElement) + graph.wide/2, (int)(point[xx][yy+1].yElement) + graph.wide/2, (int)(point[xx+1][yy+1].yElement) + graph.wide/2, (int)(point[xx+1][yy].yElement) + graph.wide/2};
				// The cell's four-corner mean, scaled into 0..1 between minValue and maxValue.
				double colorValue = (funcValue[xx][yy]/4.0 + funcValue[xx+1][yy]/4.0 + funcValue[xx][yy+1]/4.0 + funcValue[xx+1][yy+1]/4.0 - minValue)/(maxValue - minValue);
				g.setColor(new Color((int)(fRed(colorValue)*255), (int)(fGreen(colorValue)*255), (int)(fBlue(colorValue)*255), 190));
				g.fillPolygon(xPoints, yPoints, 4);
				g.setColor(Color.black);
				g.drawPolygon(xPoints, yPoints, 4);//accent
			}
		}
	}
	
	void calculation() {
		maxValue = -Double.MAX_VALUE;
		minValue = Double.MAX_VALUE;
		for(int xx = 0; xx <= density[0]; xx++) {
			for(int yy = 0; yy <= density[1]; yy++) {
				funcValue[xx][yy] = func(range[0] + xWidth*xx, range[2] + yWidth*yy);
				if(maxValue < funcValue[xx][yy]) maxValue = funcValue[xx][yy];
				if(minValue > funcValue[xx][yy]) minValue = funcValue[xx][yy];
			}
		}
	}
	
	void project() {
		for(int xx = 0; xx <= density[0]; xx++) {
			for(int yy = 0; yy <= density[1]; yy++) {
				point[xx][yy] = new Projection(range[0] + xWidth*xx, range[2] + yWidth*yy, funcValue[xx][yy]);
				point[xx][yy] = point[xx][yy].project();
			}
		}
	}
	
	/**
	 * constant is 1 on [0,1]. fRed is 1 up to 0.25 and falls linearly to 0 at 0.5. At exactly 0.25
	 * both of its terms equal 1, hence the special case there. fGreen rises to 1 by 0.25 and falls
	 * after 0.75. fBlue mirrors fRed. For example, 0.375 gives red 0.5, green 1 and blue 0.
	 */
	double constant(double x) {
		if(0 <= x && x <= 1) return 1;
		return 0;
	}
	double pulse(double x) {return x*constant(x);}
	double fRed(double x) {
		if(x != 0.25) return constant(4*x) + pulse(2 - 4*x);
		return 1;
	}
	double fGreen(double x) {
		if(x != 0.5) return fRed(x - 0.5) + fRed(0.5 - x);
		return 1;
	}
	double fBlue(double x) {
		return fRed(1 - x);
	}
	
}
