/*
 * Routes Swing's actionPerformed to a no-argument execute() that subclasses implement; the event
 * is ignored.
 */
package org.obritix.jtdk.desktop.components.defaultmodule.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class TdkAbstractAction extends AbstractAction
{
  public void actionPerformed( ActionEvent ae )
  {
    execute();
  }

  public abstract void execute();
}
