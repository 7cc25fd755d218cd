package org.obritix.jtdk.desktop.components.dialogs.thematic;

import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.desktop.components.TdkComponentsI18n;

/**
 * Interface que contem as constantes para os dialogos de vis&atilde;o tem&aacute;tica
 */
public interface ITdkThematicDialogConstants
{
  /**
   * Codigo da opcao de particionamento: nenhum.
   */
  public static final int PARTITIONTYPE_NONE_ID = -1;
  /**
   * Codigo da opcao de particionamento: por valor
   */
  public static final int PARTITIONTYPE_BYVALUE_ID = 3;
  /**
   * Codigo da opcao de particionamento: por intervalo das classes.
   */
  public static final int PARTITIONTYPE_BYINTERVAL_ID = 0;
  /**
   * Codigo da opcao de particionamento: por quantidade de elementos em cada classe.
   */
  public static final int PARTITIONTYPE_BYQUANTITY_ID = 1;
  
  /**
   * The text lookups in this interface run once, when it is first initialized, so column names,
   * mode names and scheme names keep the language in effect at that moment. The PARTITIONTYPE
   * codes are not positions in TDK_DEFAULT_PARTITION_DESC_LIST: by value is 3 but sits at index 1
   * there, and by interval is 0 but sits at index 2.
   */
  public static final String BASENAME = "tdk.vipe.dialogs.thematic.Constants";  

  /**
   * Nomes das colunas da tabela de particionamento por limites
   */
  public static final String[] TABLEHEADER_COLUMNNAMESBYNUMBER_TEXT = { TdkComponentsI18n
    .getString("PNL_THEMATIC_TABLE_DESCRIPTION_COLUNM_NAME"),
    TdkComponentsI18n.getString("PNL_THEMATIC_TABLE_STYLE_COLUNM_NAME"),
    TdkComponentsI18n.getString("PNL_THEMATIC_TABLE_INFERIOR_LIMIT_COLUNM_NAME"),
    TdkComponentsI18n.getString("PNL_THEMATIC_TABLE_SUPERIOR_LIMIT_COLUNM_NAME") };  
  
  /**
   * Nomes das colunas da tabela de particionamento por valor
   */
  public static final String[] TABLEHEADER_COLUMNNAMESBYVALUE_TEXT = { TdkComponentsI18n
    .getString("PNL_THEMATIC_TABLE_DESCRIPTION_COLUNM_NAME"),
    TdkComponentsI18n.getString("PNL_THEMATIC_TABLE_STYLE_COLUNM_NAME"),
    TdkComponentsI18n.getString("PNL_THEMATIC_TABLE_VALUE_COLUNM_NAME") };  
  
  /**
   * Lista de descricao dos modos de particionamento suportados
   */
  public static final TdkGroupingModeDesc[] TDK_DEFAULT_PARTITION_DESC_LIST = {
    new TdkGroupingModeDesc(TeGroupingMode.TeNoGrouping, 
        TdkComponentsI18n.getString("PNL_THEMATIC_PARTITION_TYPE_NONE_TEXT")),
    new TdkGroupingModeDesc(TeGroupingMode.TeUniqueValue, 
        TdkComponentsI18n.getString("PNL_THEMATIC_PARTITION_TYPE_BY_VALUE_TEXT")),
    new TdkGroupingModeDesc(TeGroupingMode.TeEqualSteps, 
        TdkComponentsI18n.getString("PNL_THEMATIC_PARTITION_TYPE_BY_INTERVAL_TEXT")),
    new TdkGroupingModeDesc(TeGroupingMode.TeQuantil,
        TdkComponentsI18n.getString("PNL_THEMATIC_PARTITION_TYPE_BY_QUANTITY_TEXT"))
  };
  
  /**
   * Lista com os nomes dos tipos de schemes de cores suportados na vis&atilde;o tem&aacute;tica
   */
  public static final String[] SCHEMETYPE_TEXT = { 
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_RED_BLUE_YELLOW_GREEN_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_LANDCOVER_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_COLD_TEMPERATURES_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_HOT_TEMPERATURES_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_SEA_FLOO_ELEVATION_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_MINERALS_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_FRUITS_VEGETABLES_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_PASTELS_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_RAINFOREST_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_AUTUMN_LEAVES_TEXT"),
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_DARK_TONES_TEXT"), 
    TdkComponentsI18n.getString("PNL_THEMATIC_COLOR_SCHEME_TYPE_LIGHT_COLORS_TEXT") };
}
