package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkSetup;
import org.obritix.jtdk.core.swig.TdkTheme;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TeAttrTableVector;
import org.obritix.jtdk.core.swig.TeAttribute;
import org.obritix.jtdk.core.swig.TeAttributeDataType;
import org.obritix.jtdk.core.swig.TeAttributeList;
import org.obritix.jtdk.core.swig.TeLegendEntryVector;
import org.obritix.jtdk.core.swig.TeTable;
import org.obritix.jtdk.desktop.components.util.TdkColorDefaultPallete;

/**
 * Classe que possui metodos para criar informacoes para a 
 * criacao do painel do dialog para adicionar legenda tematica.
 * 
 *
 */
public class TdkThematicDialogManager {

	private static Logger _logger = 
		Logger.getLogger(TdkThematicDialogManager.class);

	private static final String DEFAULT_THEMATIC_FUNCTION = "MIN";

	private static final TdkColorDefaultPallete DEFAULT_COLOR_PALLETE =  
																TdkColorDefaultPallete.TdkRedBlueYellowGreen;
	
	private TdkThemeGID _themeGID = null;

	/**
	 * Construtor do manager.
	 * 
	 */
	public TdkThematicDialogManager(TdkThemeGID themeGID) {
		_themeGID = themeGID;
	}

	/**
	 * @return a new callback for the dialog
	 */
	public TdkThematicDialogCallback getCallback() {
		// Each call returns a new callback with its own update event.
		return new TdkThematicDialogCallback();
	}

	/**
	 * @return the initial dialog state built from the theme
	 */
	public TdkThematicDialogState getInitialState() {
		
		TdkTheme theme = TdkSetup.getPersistenceService().getTheme(_themeGID);

		TeLegendEntryVector legends = null;

		try {
			legends = (TeLegendEntryVector) theme.getLegends().clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	
		TeAttributeDataType type = getThematicAttributeDataType(theme);
	
		_logger.debug("Initial attribute field name: "+
				theme.getThematicAttributeFieldName());
		// The slice count starts as the number of existing legend entries. The function defaults
		// to MIN, and the four colours follow the default palette.
		return new TdkThematicDialogState(
							_themeGID,
							theme.getGroupingMode(), 
							DEFAULT_THEMATIC_FUNCTION,
							(int) legends.size(), 
							theme.getThematicAttributeTableName(),
							theme.getThematicAttributeFieldName(),
							type,
							DEFAULT_COLOR_PALLETE,
							Color.red, 
							Color.blue, 
							true, 
							Color.yellow, 
							true,
							Color.green,
							legends);
	}

	private TeAttributeDataType getThematicAttributeDataType(TdkTheme theme) {

		// TeUNKNOWN is returned when the thematic table or attribute is not found.
		TeAttributeDataType t = TeAttributeDataType.TeUNKNOWN;

		TeAttrTableVector attrTableVector = theme.getAttributeTableVector();

		for (int i = 0; i < attrTableVector.size(); i++) {

			TeTable attrTable = attrTableVector.get(i);

			// se o nome da tabela de atributos for a tabela de 
			// atributos do tema
			if (Objects.equals(attrTable.getName(),
				theme.getThematicAttributeTableName())) {
				TeAttributeList attList = attrTable.attributeList();
				for (int j = 0; j < attList.size(); j++) {
					TeAttribute att = attList.get(j);
					// se o nome do atributo for o do tema
					if (Objects.equals(att.getRep_().getName_(),
						theme.getThematicAttributeFieldName())) {
						// salve seu tipo
						t = att.getRep_().getType_();
					}
				}
			}
		}

		return t;
	}

	public TdkThematicDialogInput getInput() {
		return new TdkThematicDialogInput(_themeGID);
	}
}
