/*
 * Swing panel for an expression calculator. The user types an expression in one field and x and y
 * values in a nested panel. Pressing Enter in any of the three fields puts the x and y text into
 * the expression and tokenizes it with regText. The tokens are evaluated by Calc2, and the answer
 * label shows the result or an error message. main shows the panel in a frame.
 */
package prividex;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CalculaterPanel extends JPanel implements ActionListener{
	JTextField data, x, y;
	JLabel intro, result, space1, space2;
	String resultStr;
	private Calc2 calc2;
	/**
	 * Numbers may carry a leading minus, so "5-3" tokenizes as "5" and "-3". Subtraction between
	 * values is written "^-". The other tokens are x, y, + / *, the function openers and single
	 * parentheses.
	 */
	private String regText = "\\^-|[-]?[0-9]+[.]?[0-9]*|[xy[+[/*]]]|sin\\(|cos\\(|tan\\(|sqrt\\(|log\\(|abs\\(|[()]";
	Pattern pX, pY;
	Matcher mX, mY;
	/**
	 * This is built in a field initializer, before the constructor body runs, so its fields
	 * already forward Enter events to this panel.
	 */
	XY_InputField xyF = new XY_InputField(this);
	public CalculaterPanel(){
		data = new JTextField(40);
		x = new JTextField("X\u306e\u5024\u3092\u4ee3\u5165\u3059\u308b\u3079\u3057");
		y = new JTextField("Y\u306e\u5024\u3092\u4ee3\u5165\u3059\u308b\u3079\u3057");
		intro = new JLabel("\u5f0f\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044");
		result = new JLabel("Answer :            ");
		space1 = new JLabel("");
		space2 = new JLabel("");
		data.addActionListener(this);
		setLayout(new GridLayout(5,1));
		add(intro);
		add(space1);
		add(data);
		add(xyF);//各フィールドがお見えするか。
		add(result);
		calc2 = new Calc2();
		// Every x and every y in the expression text is replaced with the text of the matching
		// field before tokenizing.
		pX = Pattern.compile("[x]");
		pY = Pattern.compile("[y]");
	}
	
	public void actionPerformed(ActionEvent e){
		// data and the x and y fields register this listener, so evaluation runs on Enter in any of them.
		if(e.getSource() == data || e.getSource() == xyF.xField || e.getSource() == xyF.yField){
			String display = "";
			try{
				
				String inputData = data.getText();
				mX = pX.matcher(inputData);
				inputData = mX.replaceAll(xyF.xField.getText());
				mY = pY.matcher(inputData);
				inputData = mY.replaceAll(xyF.yField.getText());			System.out.print(inputData);
				String[] dataStr = calc2.matchStr(regText, inputData);
				display = Double.toString(calc2.calc(dataStr));
				}catch(Exception ee){
				display = "\u306a\u3093\u304b\u30a8\u30e9\u30fc\u304c\u8d77\u3053\u3063\u305f\u3088";
				}
			result.setText("Answer :" + display);
		}
	}
	
	public static void main(String[] arg){
		new Regulation();
		JFrame f = new JFrame("\u4ffa\u306e\u8a08\u7b97\u6a5f");
		CalculaterPanel cp = new CalculaterPanel();
		Container c = f.getContentPane();
		c.add(cp);
		f.pack();
		f.setVisible(true);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
	
	/**
	 * Lays out the labels above the x and y fields in a 2x2 grid. Its own actionPerformed does
	 * nothing, because the fields report to the owning panel.
	 */
	static class XY_InputField extends JPanel implements ActionListener{
		JTextField xField, yField;
		JLabel label1, label2;
		private final CalculaterPanel calculaterPanel;
		
		public void actionPerformed(ActionEvent e){}
		
		XY_InputField(CalculaterPanel panel){
			calculaterPanel = panel;
			xField = new JTextField(20);
			yField = new JTextField(20);
			xField.addActionListener(calculaterPanel);
			yField.addActionListener(calculaterPanel);
			label1 = new JLabel("X\u306e\u5024\u3092\u5165\u529b");
			label2 = new JLabel("Y\u306e\u5024\u3092\u5165\u529b");
			setLayout(new GridLayout(2,2));
			add(label1);
			add(label2);
			add(xField);
			add(yField);
		}
	}
}
