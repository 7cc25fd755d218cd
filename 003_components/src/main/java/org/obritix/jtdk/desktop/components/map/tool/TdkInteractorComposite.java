/*
 * Fans each mouse, wheel and map clear or draw event out to a list of child interactors, so
 * several interactors can react to one map display at once. Children receive each event in the
 * order they were added. The composite never calls its own dispatch methods, so geometry reaches
 * listeners only through the children's own listener lists.
 */
package org.obritix.jtdk.desktop.components.map.tool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.Collection;

import org.obritix.jtdk.desktop.components.map.TdkMapDisplay;

public class TdkInteractorComposite extends TdkInteractor {

	public TdkInteractorComposite(TdkMapDisplay mapDisplay) {
		super(mapDisplay);
	}

	/**
	 * Kept in insertion order and not checked: adding the same interactor twice makes it receive
	 * every event twice, and a null entry fails on the first forwarded event.
	 */
	private Collection<TdkInteractor> _interactors = new ArrayList<TdkInteractor>();
	public void addInteractor(TdkInteractor interactor){
		_interactors.add(interactor);
	}
	
	@Override
	public void mapCleared(boolean clearAll, Object sour) {
		// Map clear and draw notifications are forwarded the same way as mouse events, so the
		// children stay in step with the display.
		for (TdkInteractor i : _interactors) {
			i.mapCleared(clearAll, sour);
		}
	}
	
	@Override
	public void mapDrawn(boolean redrawAll, Object sour) {
		for (TdkInteractor i : _interactors) {
			i.mapDrawn(redrawAll, sour);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void mouseClicked(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseClicked(event);
		}	
	}

	/** {@inheritDoc} */
	@Override
	public void mouseEntered(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseEntered(event);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void mouseExited(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseExited(event);
		}
		
	}
	
	/** {@inheritDoc} */
	@Override
	public void mousePressed(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mousePressed(event);
		}
		
	}

	/** {@inheritDoc} */
	@Override
	public void mouseReleased(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseReleased(event);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void mouseDragged(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseDragged(event);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void mouseMoved(MouseEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseMoved(event);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void mouseWheelMoved(MouseWheelEvent event) {
		for (TdkInteractor i : _interactors) {
			i.mouseWheelMoved(event);
		}
	}

}
