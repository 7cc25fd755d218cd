package org.obritix.jtdk.desktop.components.dialogs.thematic;

import org.obritix.jtdk.core.swig.TeGroupingMode;

/**
 * Pairs a grouping mode with its display name. The fields have package access, so only classes in
 * this package read them.
 */
public class TdkGroupingModeDesc
{
  /**
   * Modo de particionamento suportado
   */
  TeGroupingMode _grounpingMode;
  /**
   * Nome do modo de particionamento.
   */
  String _name;

  /**
   * Cria objeto que descreve o nome e modo de particionamento suportado.
   * @param mode modo de particionamento {@link TeGroupingMode}
   * @param name nome do modo de particionamento. Este nome não influencia na funcionalidade do TDK
   */
  public TdkGroupingModeDesc(TeGroupingMode mode, String name)
  {
    _grounpingMode = mode;
    _name = name;
  }
}
