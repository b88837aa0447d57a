/*
 * Builds each of two AWT windows through a constructor that takes the title and picks its text
 * fields, text area, buttons and checkbox out of the frame's first child container by position.
 * Buttons are triggered by calling their registered listeners directly, so each assertion sees the
 * finished result without waiting on the AWT event queue. Every test gets a new frame and a new
 * temporary folder, and the frame is disposed afterwards. One test writes, reads and then appends
 * to a file. The other checks that failures turn the info field red with a message, and that a
 * later success turns it white again.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** Drives each window through its components and their own listeners; needs a display (Xvfb). */
@RunWith(Parameterized.class)
public class GuiTextdateiTest {

	/**
	 * Runs are named by the title, which is also passed to the constructor.
	 */
	@Parameters(name = "{1}")
	public static Collection<Object[]> fenster() {
		return Arrays.asList(new Object[][] {
			{ (Function<String, Frame>) GuiTextdatei::new, "GuiTextdatei" },
			{ (Function<String, Frame>) GuiTextdatei_Rumpf::new, "GuiTextdatei_Rumpf" } });
	}

	/**
	 * Created fresh before each test and deleted with its contents after it, so written files
	 * never outlive a test.
	 */
	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();

	private final Function<String, Frame> neu;
	private final String titel;
	/**
	 * Reassigned in oeffnen before every test, so no component carries over between tests.
	 */
	private Frame frame;
	private TextField tf_dateiname, tf_info;
	private TextArea ta_inhalt;
	private Button bt_lesen, bt_schreiben;
	private Checkbox cb_append;

	public GuiTextdateiTest(Function<String, Frame> neu, String titel) {
		this.neu = neu;
		this.titel = titel;
	}

	@Before
	public void oeffnen() {
		frame = neu.apply(titel);
		// the panel's components in the order the constructor adds them
		Container cp = (Container) frame.getComponent(0);
		// Positions 0 and 1 are not used here; if the constructor's add order changes, these casts
		// throw ClassCastException.
		tf_dateiname = (TextField) cp.getComponent(2);
		tf_info = (TextField) cp.getComponent(3);
		ta_inhalt = (TextArea) cp.getComponent(4);
		bt_lesen = (Button) cp.getComponent(5);
		bt_schreiben = (Button) cp.getComponent(6);
		cb_append = (Checkbox) cp.getComponent(7);
	}

	@After
	public void schliessen() {
		frame.dispose();
	}

	/**
	 * Each listener runs synchronously on the test thread with an ACTION_PERFORMED event whose
	 * command is the button label.
	 */
	private void druecken(Button button) {
		for (ActionListener l : button.getActionListeners())
			l.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	@Test
	public void schreibtUndLiestErsetzendUndErgaenzend() throws Exception {
		File datei = new File(ordner.getRoot(), "gui.txt");
		tf_dateiname.setText(datei.getPath());
		ta_inhalt.setText("Hallo");
		druecken(bt_schreiben);
		assertEquals("Schreiben in Datei " + datei + " erfolgreich", tf_info.getText());
		ta_inhalt.setText("anders");
		druecken(bt_lesen);
		assertEquals("Auslesen der Datei " + datei + " erfolgreich", tf_info.getText());
		// Reading replaced the area's "anders" with the file's content.
		assertEquals("Hallo", ta_inhalt.getText());

		// With the checkbox set, the second write adds "Hallo" to the file instead of replacing
		// it.
		cb_append.setState(true);
		druecken(bt_schreiben);
		assertEquals("HalloHallo", new String(Files.readAllBytes(datei.toPath()), StandardCharsets.US_ASCII));
		druecken(bt_lesen);
		// The expected value is the area's old "Hallo" followed by the file's "HalloHallo".
		assertEquals("HalloHalloHallo", ta_inhalt.getText());
	}

	@Test
	public void leererDateinameMeldetFehlerInRot() {
		// The file name field starts empty, so the message ends with the prefix and an empty name.
		druecken(bt_lesen);
		assertEquals(Color.RED, tf_info.getBackground());
		assertEquals("Fehler beim Auslesen der Datei ", tf_info.getText());
		assertEquals("", ta_inhalt.getText());
		druecken(bt_schreiben);
		assertEquals(Color.RED, tf_info.getBackground());
		assertEquals("Fehler beim Schreiben in Datei ", tf_info.getText());

		// A successful write into the temporary folder must set the background back to white.
		tf_dateiname.setText(new File(ordner.getRoot(), "gut.txt").getPath());
		druecken(bt_schreiben);
		assertEquals(Color.WHITE, tf_info.getBackground());
	}
}
