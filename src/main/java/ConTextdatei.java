/*
 * Writes a two-line text into a fixed file in the working directory, appends a second text and
 * then reads the whole file back and prints it. main runs the steps in this order, because reading
 * expects both writes and the first write empties earlier content. The steps share the writer and
 * reader through static fields, and each failure only prints a message.
 */
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ConTextdatei {

	private static FileWriter myWriteFile;
	private static FileReader myReadFile;
	private static String myFilename = "test2.txt";

	public static void main(String[] args) {
		in_datei_schreiben();
		an_datei_anfuegen();
		aus_datei_lesen();
	}
	
	private static void in_datei_schreiben(){
		// The appended text has no leading line break, so the file ends with "Zeilen.Mein zweiter
		// Text.".
		String testString = "Mein erster Text.\r\nEr steht in zwei Zeilen.";
		System.out.println("Datei "+myFilename+ " wird erstellt.");
		try{
			myWriteFile = new FileWriter(myFilename);
			try{
				myWriteFile.write(testString);
			}finally{
				myWriteFile.close();
			}
		}catch (IOException e){
			System.out.println("Fehler beim Erstellen der Datei " +myFilename);
		}
	}
	
	private static void an_datei_anfuegen(){
		String testString = "Mein zweiter Text.";
		System.out.println("Datei "+myFilename+ " wird ergänzt.");
		try{
			// The argument true writes after the existing end instead of truncating the file.
			myWriteFile = new FileWriter(myFilename, true);
			try{
				myWriteFile.write(testString);
			}finally{
				myWriteFile.close();
			}
		}catch (IOException e){
			System.out.println("Fehler beim Ergänzen der Datei " +myFilename);
		}
	}

	private static void aus_datei_lesen(){
		int testInt;
		String testString="";
		System.out.println("Datei "+myFilename+ " wird ausgelesen.");
		
	    try {
	    	myReadFile = new FileReader(myFilename);
	      
			while ((testInt = myReadFile.read()) != -1)
			testString+=(char)testInt;
		    myReadFile.close();
		  
		}catch (IOException e){
			System.out.println("Fehler beim Auslesen der Datei " +myFilename);
		}
		// Runs even after a read error; then only the characters read so far are shown, possibly
		// none.
		System.out.println("Inhalt der Datei " + myFilename + ":");
		System.out.println(testString);
	}
}
