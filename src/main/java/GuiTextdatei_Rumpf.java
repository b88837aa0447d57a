/*
 * Shows a fixed-size AWT window where a file name is typed, and two buttons copy text between that
 * file and the text area. The constructor places every component by absolute coordinates and wires
 * each button to its action method. Both actions read the file name field, report success or
 * failure in the read-only info field (red on failure) and use the one checkbox: reading then adds
 * to the text area instead of replacing it, writing adds to the file instead of overwriting it.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class GuiTextdatei_Rumpf extends Frame{
  /*Exemplarvariablen für GUI-Komponenten:
    (Zugriffsmodifizierer ändern von private auf public o. protected, um z.B. in extra Fenster-Klassen zugreifen zu können)
  */
  private Label lb_titel = new Label();
  private Label lb_dateiname = new Label();
  private TextField tf_dateiname = new TextField();
  private TextField tf_info = new TextField();
  /**
   * Rows and columns of 1 do not matter, because setBounds later fixes the size.
   */
  private TextArea ta_inhalt = new TextArea("",1,1,TextArea.SCROLLBARS_VERTICAL_ONLY);
  private Button bt_lesen = new Button();
  private Button bt_schreiben = new Button();
  private Checkbox cb_append = new Checkbox();
  private Label lb_copy = new Label();

  //-----Konstruktor-----
  public GuiTextdatei_Rumpf(String title){
    //Fenstertitel setzen und Eventlistener für Fenster hinzufügen
    super(title);
    addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent evt){
        // Closing the window ends the whole program.
        System.exit(0);
      }
    });

    /*Fenstergröße und -position auf dem Bildschirm einstellen*/
    int frameWidth = 297;
    int frameHeight = 487;
    setSize(frameWidth, frameHeight);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window, e.g. on a 1920x1080 screen x = (1920-297)/2 = 811 and y = (1080-487)/2 =
    // 296.
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);

   	//Panel erstellen, GUI-Komponenten hinzufügen und konfigurieren
   	Panel cp = new Panel(null); //null = kein LayoutManager, Komponenten werden per setBounds positioniert
    // Frame uses BorderLayout by default, so the panel fills the window's center.
    add(cp);
    lb_titel.setBounds(15,0,262,20);
    lb_titel.setText("Lesen und Schreiben in Text-Dateien");
    lb_titel.setFont(new Font("MS Sans Serif", Font.PLAIN, 15));
    cp.add(lb_titel);
    lb_dateiname.setBounds(8,40,66,16);
    lb_dateiname.setText("Dateiname");
    lb_dateiname.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
    cp.add(lb_dateiname);
	tf_dateiname.setBounds(88,40,193,24);
	tf_dateiname.setText("");
	cp.add(tf_dateiname);
	tf_info.setBounds(8,72,273,24);
	tf_info.setEditable(false);
	tf_info.setText("Info: ");
	cp.add(tf_info);
	ta_inhalt.setBounds(8,104,273,289);
	ta_inhalt.setText("(Strings)");
	cp.add(ta_inhalt);
	bt_lesen.setBounds(8,424,129,25);
	bt_lesen.setLabel("Datei lesen");
	cp.add(bt_lesen);
	  bt_lesen.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		  bt_lesenActionPerformed(evt);
		}
	  });
	bt_schreiben.setBounds(144,424,129,25);
	bt_schreiben.setLabel("Datei schreiben");
	cp.add(bt_schreiben);
	  bt_schreiben.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		  bt_schreibenActionPerformed(evt);
		}
	  });
	// The checkbox state is read anew on each button press, so it can be changed between actions.
	cb_append.setBounds(40,400,217,17);
	cb_append.setLabel("Bestehenden Inhalt ergänzen");
	cp.add(cb_append);
    lb_copy.setBounds(15,19,158,16);
    lb_copy.setText("(c) Juni 2007  {mein Name}"); //<-anpassen!
    lb_copy.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
    lb_copy.setForeground(Color.GRAY);
    cp.add(lb_copy);

    setResizable(false); //false=Fenstergröße nicht veränderbar
    // Made visible last, so the window appears with all components in place.
    setVisible(true);
  }


  //-----Main-Methode-----
  public static void main(String[] args) {
    new GuiTextdatei_Rumpf("GuiTextdatei_Rumpf");
  }
  
  
  //----------Action-Methoden---------------
  public void bt_lesenActionPerformed(ActionEvent evt) {
	// Resets the red color a previous failure may have left.
	tf_info.setBackground(Color.WHITE);
	// A relative name is resolved against the working directory; an empty or missing name makes
	// the FileReader throw and leads to the error branch.
	String myFilename = tf_dateiname.getText();
	String myString="";
	int myInt=-1;
	FileReader myReadFile;
	  
	try{
      myReadFile = new FileReader(myFilename);
	  // read returns one character as an int or -1 at the end; each one is cast back and appended.
	  while ((myInt = myReadFile.read()) != -1)
	    myString+=(char)myInt;
	  myReadFile.close();
	  tf_info.setText("Auslesen der Datei " + myFilename + " erfolgreich");
	}catch (IOException e){
	  tf_info.setBackground(Color.RED);
	  tf_info.setText("Fehler beim Auslesen der Datei " +myFilename);
	}
	// Also runs after a failure, then with only the characters read before the error, so without
	// the checkbox the text area may be cleared.
	if(cb_append.getState())
	  ta_inhalt.append(myString);
	else
	  ta_inhalt.setText(myString);
  }

  public void bt_schreibenActionPerformed(ActionEvent evt) {
	tf_info.setBackground(Color.WHITE);
	String myFilename = tf_dateiname.getText();
	// The whole text area is written, including the placeholder "(Strings)" if it was never
	// edited.
	String myString=ta_inhalt.getText();
	FileWriter myWriteFile;
	try{
	  myWriteFile = new FileWriter(myFilename,cb_append.getState());
	  try{
	    myWriteFile.write(myString);
	  }finally{
	    // close in finally releases the file even if write fails; an error on close also lands in
	    // the catch.
	    myWriteFile.close();
	  }
	  // Reached only when both write and close succeeded.
	  tf_info.setText("Schreiben in Datei " + myFilename + " erfolgreich");
	}catch (IOException e){
	  tf_info.setBackground(Color.RED);
	  tf_info.setText("Fehler beim Schreiben in Datei " +myFilename);
	}
  }
}
