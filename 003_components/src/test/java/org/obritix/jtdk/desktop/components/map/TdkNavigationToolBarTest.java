/*
 * Tests how the navigation toolbar turns tools into buttons and switches the active tool on the
 * map display. Interactor tools get toggle buttons, while simple tools get the plain button from
 * the overridable createJButton factory. Each LoggingTool writes its start, finish and forwarded
 * mouse moves into the shared _log, so the order of entries shows which tool was active when the
 * display received an event.
 */
package org.obritix.jtdk.desktop.components.map;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractor;
import org.obritix.jtdk.desktop.components.map.tool.TdkInteractorTool;
import org.obritix.jtdk.desktop.components.map.tool.TdkSimpleTool;

public class TdkNavigationToolBarTest {

	/**
	 * One log per test instance; it keeps entries in call order, which the assertions compare as a
	 * whole list.
	 */
	private final List<String> _log = new ArrayList<String>();

	private class LoggingTool extends TdkInteractorTool {
		LoggingTool(final String name, TdkMapDisplay display) {
			setName(name);
			setMapDisplay(display);
			// The interactor logs mouse moves under the tool's name, so a logged move shows that
			// the display forwarded the event to this tool's interactor.
			setInteractor(new TdkInteractor(display) {
				@Override
				public void mouseMoved(MouseEvent event) {
					_log.add("moved " + name);
				}
			});
		}

		@Override
		public void start() {
			_log.add("start " + getName());
		}

		@Override
		public void finish() {
			_log.add("finish " + getName());
		}
	}

	private static void move(TdkMapDisplay display) {
		// Sends one MOUSE_MOVED at (5, 5) straight to the display, which passes it to the
		// interactor of the active tool.
		display.mouseMoved(new MouseEvent(display, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
	}

	@Test
	public void oneToggleToolIsActiveWithItsInteractorInTheDisplay() {
		TdkMapDisplay display = new TdkMapDisplay();
		final JButton plain = new JButton();
		TdkNavigationToolBar bar = new TdkNavigationToolBar(display) {
			@Override
			protected JButton createJButton() {
				return plain;
			}
		};
		AbstractButton a = bar.add(new LoggingTool("a", display));
		AbstractButton b = bar.add(new LoggingTool("b", display));
		assertTrue(a instanceof JToggleButton);
		assertEquals("a", a.getName());

		AbstractButton simple = bar.add(new TdkSimpleTool() {
			public void actionPerformed(ActionEvent e) {
				_log.add("run simple");
			}
		});
		assertSame(plain, simple, "the overridable factory makes the plain button");

		a.doClick();
		move(display);
		// Clicking b must finish a before starting b; the simple tool then runs without finishing
		// b, which is why b stays selected.
		b.doClick();
		move(display);
		simple.doClick();
		assertEquals(List.of("start a", "moved a", "finish a", "start b", "moved b", "run simple"), _log);
		assertTrue(b.isSelected());
		assertFalse(a.isSelected());
	}

	@Test
	public void theDefaultToolGetsAButtonAndBecomesActive() {
		TdkMapDisplay display = new TdkMapDisplay();
		TdkNavigationToolBar bar = new TdkNavigationToolBar(display);
		LoggingTool first = new LoggingTool("first", display);
		bar.add(first).doClick();
		int buttons = bar.getComponentCount();

		LoggingTool pick = new LoggingTool("pick", display);
		// The new default tool has no button yet, so the toolbar adds one (one more component) and
		// selects it, which finishes "first".
		bar.setDefaultTool(pick);
		move(display);

		assertEquals(buttons + 1, bar.getComponentCount());
		assertTrue(pick.getToggleButton().isSelected());
		assertEquals(List.of("start first", "finish first", "start pick", "moved pick"), _log);
	}
}
