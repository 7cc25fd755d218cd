package org.obritix.jtdk.desktop.components.dialogs.thematic;

import java.awt.Color;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TdkThemeGID;
import org.obritix.jtdk.core.swig.TeAttributeDataType;
import org.obritix.jtdk.core.swig.TeGroupingMode;
import org.obritix.jtdk.core.swig.TeLegendEntryVector;
import org.obritix.jtdk.desktop.components.util.TdkColorDefaultPallete;

/**
 * O TdkThematicDialogState informa o estado dos valores do
 * ThematicDialog, para que possa ser utilizado pelo Chooser e Normalizador de
 * Tema
 * 
 * @ingroup dialog
 */
public class TdkThematicDialogState
{
	private static Logger _logger = Logger.getLogger(TdkThematicDialogState.class);

	private TdkThemeGID gid_;

	private TeGroupingMode _groupingMode;

	private int _numSlices;

	private String _attributeName;

	private String _tableName;

	private TeAttributeDataType _attributeType;

	private TeLegendEntryVector _legendEntryVector;

	private TdkColorDefaultPallete _colorSchemeIndex;

	private boolean _isColorOneSelected;

	private boolean _isColorTwoSelected;

	private Color _basicColorOne;

	private Color _basicColorTwo;

	private Color _optionalColorOne;

	private Color _optionalColorTwo;

	private String _function;

	/**
	 * Informa o estado dos campos passados pelo ThematicDialog
	 * 
	 * @param gid
	 *            - gid do layer
	 * @param groupingMode
	 *            - tipo de agrupamento
	 * @param function
	 *            - funcao de normalizacao
	 * @param numSlices
	 *            - numero de classes
	 * @param tableName
	 *            - nome da tabela associada ao atributo escolhido
	 * @param attributeName
	 *            - nome do atributo selecionado
	 * @param attributeType
	 *            - tipo do atributo selecionado
	 * @param palette
	 *            - cores selecionadas pela CombobBox
	 * @param basicColorOne
	 *            - primeira cor tema
	 * @param basicColorTwo
	 *            - segunda cor tema
	 * @param isColorOneSelected
	 *            - indica se a primeira cor foi selecionada
	 * @param optionalColorOne
	 *            - cor opcional um
	 * @param isColorTwoSelected
	 *            - indica se a segunda cor foi selecionada
	 * @param optionalColorTwo
	 *            - cor opcional dois
	 * @param legendEntryVector
	 *            - entradas de legenda
	 */
	public TdkThematicDialogState(TdkThemeGID gid, TeGroupingMode groupingMode, String function, int numSlices,
			String tableName, String attributeName, TeAttributeDataType attributeType,
			TdkColorDefaultPallete palette, Color basicColorOne, Color basicColorTwo, boolean isColorOneSelected,
			Color optionalColorOne, boolean isColorTwoSelected, Color optionalColorTwo,
			TeLegendEntryVector legendEntryVector)
	{
		gid_ = gid;
		_groupingMode = groupingMode;
		_numSlices = numSlices;
		_tableName = tableName;
		_attributeName = attributeName;
		_attributeType = attributeType;
		_colorSchemeIndex = palette;
		_basicColorOne = basicColorOne;
		_basicColorTwo = basicColorTwo;
		_isColorOneSelected = isColorOneSelected;
		_isColorTwoSelected = isColorTwoSelected;
		_optionalColorOne = optionalColorOne;
		_optionalColorTwo = optionalColorTwo;
		_function = function;
		_legendEntryVector = legendEntryVector;
		// Logging calls name() on the grouping mode, so a null groupingMode throws
		// NullPointerException here. Every argument is stored as the same reference that was
		// passed in.
		_logger.debug("New ThematicDialogState. Grouping mode:" + _groupingMode.name());
	}

	/**
	 * Retorna o nome do atributo
	 * 
	 * @return _attributeName
	 */
	public String getAttributeName()
	{
		return _attributeName;
	}

	/**
	 * Atualiza o estado do nome do atributo
	 * 
	 * @param attributeName
	 *            - nome do atributo
	 */
	public void setAttributeName(String attributeName)
	{
		_attributeName = attributeName;
		_logger.debug("attribute name changed to " + _attributeName);
	}

	/**
	 * Retorna a cor 1
	 * 
	 * @return _basicColorOne
	 */
	public Color getBasicColorOne()
	{
		return _basicColorOne;
	}

	/**
	 * Atualiza o estado da cor 1
	 * 
	 * @param c
	 *            - cor
	 */
	public void setBasicColorOne(Color c)
	{
		_basicColorOne = c;
		_logger.debug("basic color one changed to " + _basicColorOne);
	}

	/**
	 * Retorna a cor 2
	 * 
	 * @return _basicColorTwo
	 */
	public Color getBasicColorTwo()
	{
		return _basicColorTwo;
	}

	/**
	 * Atualiza o estado da cor 2
	 * 
	 * @param c
	 *            - cor
	 */
	public void setBasicColorTwo(Color c)
	{
		_basicColorTwo = c;
		_logger.debug("basic color two changed to " + _basicColorTwo);
	}

	/**
	 * Retorna um array de cores de acordo com o seu numero, podendo ser: 2
	 * quando nenhuma das cores opcionais foram selecionadas, 3 quando uma delas
	 * foi selecionada ou 4 quando ambas foram selecionadas
	 * 
	 * @return colors
	 */
	public Color[] getColorScheme()
	{
		// Array length comes from getNumberColorScheme: 2 basic colors plus one per selected
		// optional color. For example, if only optional color two is selected, the length is 3 and
		// that color lands at index 2.
		Color[] colors = new Color[getNumberColorScheme()];
		// The copy keeps only red, green and blue, so the returned colors are fully opaque
		// whatever alpha the stored ones had. Both basic colors must be non-null.
		colors[0] = new Color(_basicColorOne.getRed(), _basicColorOne.getGreen(), _basicColorOne.getBlue());
		colors[1] = new Color(_basicColorTwo.getRed(), _basicColorTwo.getGreen(), _basicColorTwo.getBlue());

		if (_isColorOneSelected)
		{
			// Optional color one is read only when its flag is set, so it may be null while
			// unselected.
			colors[2] = new Color(_optionalColorOne.getRed(), _optionalColorOne.getGreen(), _optionalColorOne.getBlue());
		}

		if (_isColorTwoSelected)
		{
			// Optional colors are packed with no gap: optional two takes index 3 only when
			// optional one already holds index 2. This must stay in step with the count in
			// getNumberColorScheme, or the array is too short or has a null slot.
			colors[_isColorOneSelected ? 3 : 2] = new Color(_optionalColorTwo.getRed(), _optionalColorTwo.getGreen(),
					_optionalColorTwo.getBlue());
		}

		return colors;
	}

	/**
	 * Retorna as entradas de legenda
	 * 
	 * @return _legendEntryVector
	 */
	public TeLegendEntryVector getLegendEntryVector()
	{
		return _legendEntryVector;
	}

	/**
	 * Atualiza o estado das entradas de legenda
	 * 
	 * @param legendEntries
	 *            - entradas de legendas
	 */
	public void setClassTbl(TeLegendEntryVector legendEntries)
	{
		// This is the setter for the value returned by getLegendEntryVector. It stores the
		// caller's vector itself, not a copy.
		this._legendEntryVector = legendEntries;
		_logger.debug("class table changed");
	}

	/**
	 * Retorna o GID
	 * 
	 * @return gid_
	 */
	public TdkThemeGID getGID()
	{
		return gid_;
	}

	/**
	 * Atualiza o estado do GID
	 * 
	 * @param gid
	 *            - GID
	 */
	public void setGID(TdkThemeGID gid)
	{
		this.gid_ = gid;
	}

	/**
	 * Retorna o numero de cores do esquema
	 * 
	 * @return 4 se ambas as cores opcionais estiverem selecionadas, 2 se nao
	 *         estiver nenhuma e 3 se estiver uma das duas
	 */
	public int getNumberColorScheme()
	{
		// The result is always 2, 3 or 4 and sizes the array built in getColorScheme. Changing
		// this rule means changing the indices used there too.
		return (_isColorOneSelected && _isColorTwoSelected) ? 4 : ((!_isColorOneSelected && !_isColorTwoSelected) ? 2
				: 3);
	}

	/**
	 * Retorna a cor 1 opcional
	 * 
	 * @return _optionalColorOne
	 */
	public Color getOptionalOne()
	{
		return _optionalColorOne;
	}

	/**
	 * Atualiza o estado da cor 1 opcional
	 * 
	 * @param c
	 *            - cor
	 */
	public void setOptionalOne(Color c)
	{
		_optionalColorOne = c;
		_logger.debug("optional color one changed to " + _optionalColorOne);
	}

	/**
	 * Retorna a cor 2 opcional
	 * 
	 * @return _optionalColorTwo
	 */
	public Color getOptionalTwo()
	{
		return _optionalColorTwo;
	}

	/**
	 * Atualiza o estado da cor 2 opcional
	 * 
	 * @param c
	 *            - cor
	 */
	public void setOptionalTwo(Color c)
	{
		_optionalColorTwo = c;
		_logger.debug("optional color two changed to " + _optionalColorTwo);
	}

	/**
	 * Retorna o tipo de agrupamento (TeGroupingMode)
	 * 
	 * @return _groupingMode
	 */
	public TeGroupingMode getGroupingMode()
	{
		return _groupingMode;
	}

	/**
	 * Atualiza o estado do modo de agrupamento
	 * 
	 * @param partition
	 *            - tipo de agrupamento
	 */
	public void setPartition(TeGroupingMode partition)
	{
		this._groupingMode = partition;
		// The field is assigned before logging, so a null partition is stored and then name()
		// throws NullPointerException.
		_logger.debug("partition changed to " + _groupingMode.name());
	}

	/**
	 * Retorna a funcao de normalizacao
	 * 
	 * @return _function
	 */
	public String getFunction()
	{
		return _function;
	}

	/**
	 * Atualiza o estado da funcao de normalizacao
	 * 
	 * @param functionValue
	 *            - funcao de normalizacao
	 */
	public void setFunction(String functionValue)
	{
		this._function = functionValue;
		_logger.debug("function changed to " + functionValue);
	}

	/**
	 * Retorna o esquema de cores
	 * 
	 * @return _colorSchemeIndex
	 */
	public TdkColorDefaultPallete getColorSchemeDefaultPallete()
	{
		return _colorSchemeIndex;
	}

	/**
	 * Atualiza o estado do esquema de cores
	 * 
	 * @param colorScheme
	 *            - esquema de cores
	 */
	public void setColorSchemeDefaultPallete(TdkColorDefaultPallete colorScheme)
	{
		this._colorSchemeIndex = colorScheme;
	}

	/**
	 * Retorna o estado da cor 1 opcional
	 * 
	 * @return _isColorOneSelected
	 */
	public boolean isColorOneSelected()
	{
		return _isColorOneSelected;
	}

	/**
	 * Atualiza o estado da cor 1 opcional
	 * 
	 * @param colorOneSelected
	 *            - estado da cor 1 opcional
	 */
	public void setColorOneSelected(boolean colorOneSelected)
	{
		String s = "color one ";
		_logger.debug(colorOneSelected ? s + "selected" : s + "unselected");

		// The flag changes how many colors getColorScheme returns and where optional color two is
		// placed.
		this._isColorOneSelected = colorOneSelected;
	}

	/**
	 * Retorna o estado da cor 2 opcional
	 * 
	 * @return _isColorTwoSelected
	 */
	public boolean isColorTwoSelected()
	{
		return _isColorTwoSelected;
	}

	/**
	 * Atualiza o estado da cor 2 opcional
	 * 
	 * @param colorTwoSelected
	 *            - estado da cor 2 opcional
	 */
	public void setColorTwoSelected(boolean colorTwoSelected)
	{
		String s = "color two ";
		_logger.debug(colorTwoSelected ? s + "selected" : s + "unselected");
		// Turning this on without setting optional color two makes getColorScheme dereference a
		// null color.
		this._isColorTwoSelected = colorTwoSelected;
	}

	/**
	 * Retorna o estado do numero de classes
	 * 
	 * @return _numSlices
	 */
	public int getNumSlices()
	{
		return _numSlices;
	}

	/**
	 * Atualiza o estado do numero de classes
	 * 
	 * @param numSlices
	 *            - estado do numero de classes
	 */
	public void setNumSlices(int numSlices)
	{
		this._numSlices = numSlices;
		_logger.debug("num slices changed to " + numSlices);
	}

	/**
	 * Retorna o nome da tabela de atributo
	 * 
	 * @return _tableName
	 */
	public String getAttributeTableName()
	{
		return _tableName;
	}

	/**
	 * Atualiza o estado do nome da tabela de atributo
	 * 
	 * @param attributeTableName
	 *            - nome da tabela de atributo
	 */
	public void setAttributeTableName(String attributeTableName)
	{
		this._tableName = attributeTableName;
		_logger.debug("attribute table name changed to " + _tableName);
	}

	/**
	 * Retorna o tipo de atributo (TeAttributeDataType)
	 * 
	 * @return _attributeType
	 */
	public TeAttributeDataType getAttributeType()
	{
		return _attributeType;
	}

	/**
	 * Atualiza o estado do tipo de atributo
	 * 
	 * @param attributeType
	 *            - tipo de atributo
	 */
	public void setAttributeType(TeAttributeDataType attributeType)
	{
		this._attributeType = attributeType;
		// As in setPartition, a null type is stored first and then the name() call in the log
		// throws.
		_logger.debug("attribute type changed to " + _attributeType.name());
	}

	/**
	 * Retorna a String que descreve o estado atual
	 * 
	 * @return String
	 */
	@Override
	public String toString()
	{
		return "ThematicValue[" + gid_ + "," + _groupingMode + "," + _numSlices + "," + _tableName + ","
				+ _attributeName + "," + _attributeType + "," + _colorSchemeIndex + "," + _basicColorOne + ","
				+ _basicColorTwo + "," + _isColorOneSelected + "," + _isColorTwoSelected + "," + _optionalColorOne
				+ "," + _optionalColorTwo + "," + _legendEntryVector + "]";
	}
}
