package org.obritix.jtdk.desktop.components.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.jfree.chart.plot.PiePlot3D;
import org.jfree.util.Rotation;

/**
 * Classe que provê a rotação em um gráfico de torta
 */
class TdkChartRotator extends Timer implements ActionListener {

	private static final long serialVersionUID = 5440902518431978569L;
	private PiePlot3D plot;
	/**
	 * Angle in degrees; on each timer tick it is applied to the plot, then stepped by increment
	 * and reset to 0 at ±360.
	 */
	private int angle = 0;
    private int increment;

    /**
    * @param plot The plot.
    * @param rotation The rotation direction.
    */
    TdkChartRotator(PiePlot3D plot, Rotation rotation) {
		// Ticks every 100 ms, so a full turn of 360 one-degree steps takes about 36 seconds.
		super(100, null);
    	this.plot = plot;
    	addActionListener(this);
    	if (rotation.equals(Rotation.CLOCKWISE)) {
    		// Clockwise turns by decreasing the start angle.
    		this.increment = -1;
    	}
    	else {
    		this.increment = 1;
    	}
    }
    
    /**
    * @param plot The plot.
    * @param rotation The rotation direction.
    * @param start The starting angle.
    */
    TdkChartRotator(PiePlot3D plot, Rotation rotation, int start) {
		super(100, null);
    	this.plot = plot;
    	// The wrap only checks exactly ±360, so a start outside -359..359 never wraps and keeps
    	// growing.
    	this.angle = start;
    	addActionListener(this);
    	if (rotation.equals(Rotation.CLOCKWISE)) {
    		this.increment = -1;
    	}
    	else {
    		this.increment = 1;
    	}
    }

    /**
    * Rotates the plot by one degree.
    * @param event The action event.
    */
    @Override
    public void actionPerformed(ActionEvent event) {
    	plot.setStartAngle(this.angle);
    	angle = angle + increment;
    	if ((angle == 360) || (angle == -360)) {
    		angle = 0;
    	}
    }
    
    /**
    * Returns the current rotational angle of the plot.
    * @return The current angle.
    */
    public int getAngle() {
    	return angle;
    }

    /**
    * Returns the current rotation increment.
    * @return The current increment.
    */
    public int getIncrement() {
    	return increment;
    }

}
