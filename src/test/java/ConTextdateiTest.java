/*
 * Runs two console programs' main methods, one per parameter row, and checks both what they print
 * and the text file they leave behind. starten redirects System.out into a UTF-8 buffer while main
 * runs and puts the old stream back in a finally block, so a failing program cannot leave later
 * tests printing into the buffer. aufraeumen removes the file after every test. One test checks
 * the exact file bytes and the final printed content. The other blocks the file with a directory
 * of the same name and expects every step to report its own error.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** Runs each console program in the surefire working directory under target/. */
@RunWith(Parameterized.class)
public class ConTextdateiTest {

	/**
	 * Each run is named after its file name, the second column of a row.
	 */
	@Parameters(name = "{1}")
	public static Collection<Object[]> programme() {
		// The file name in each row must be the one that row's program writes, because the checks
		// read and delete only this file.
		return Arrays.asList(new Object[][] {
			{ (Consumer<String[]>) ConTextdatei::main, "test2.txt" },
			{ (Consumer<String[]>) ConTextdatei_Rumpf::main, "test.txt" } });
	}

	private final Consumer<String[]> main;
	private final File datei;

	public ConTextdateiTest(Consumer<String[]> main, String dateiname) {
		this.main = main;
		this.datei = new File(dateiname);
	}

	private String starten() {
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// Autoflush is on, so every println reaches the buffer before the stream is swapped back.
		System.setOut(new PrintStream(puffer, true, StandardCharsets.UTF_8));
		try {
			main.accept(new String[0]);
		} finally {
			System.setOut(alt);
		}
		return puffer.toString(StandardCharsets.UTF_8);
	}

	@After
	public void aufraeumen() {
		// This also removes the empty directory made by the second test, since File.delete deletes
		// empty directories.
		datei.delete();
	}

	@Test
	public void schreibtErgaenztUndLiestDieDatei() throws Exception {
		String inhalt = "Mein erster Text.\r\nEr steht in zwei Zeilen.Mein zweiter Text.";
		starten();
		String ausgabe = starten(); // writing truncates, so a second run gives the same file
		// The bytes are compared exactly, so the CRLF pair counts and the appended second text
		// must follow "Zeilen." with no separator.
		assertArrayEquals(inhalt.getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(datei.toPath()));
		String n = System.lineSeparator();
		assertTrue(ausgabe, ausgabe.endsWith("Inhalt der Datei " + datei + ":" + n + inhalt + n));
	}

	@Test
	public void meldetFehlerWennEinOrdnerImWegIst() {
		// Opening a directory as a file fails, and the program must still print the create,
		// append, read and content messages, each naming the file.
		assertTrue(datei.mkdir());
		String ausgabe = starten();
		for (String meldung : new String[] { "Fehler beim Erstellen der Datei ", "Fehler beim Ergänzen der Datei ",
				"Fehler beim Auslesen der Datei ", "Inhalt der Datei " })
			assertTrue(ausgabe, ausgabe.contains(meldung + datei));
	}
}
