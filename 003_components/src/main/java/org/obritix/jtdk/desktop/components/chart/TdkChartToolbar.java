package org.obritix.jtdk.desktop.components.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import org.obritix.jtdk.desktop.components.chart.tool.TdkChartFitTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartPrintTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartSaveTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartSelectionTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartZoomBoxTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartZoomInTool;
import org.obritix.jtdk.desktop.components.chart.tool.TdkChartZoomOutTool;
import org.obritix.jtdk.desktop.components.util.TdkToolBar;

/**
 * <p>Barra de ferramentas para o {@code TdkChartPanel}</p>
 */
public class TdkChartToolbar extends TdkToolBar {
	private static final long serialVersionUID = 406140279384428843L;

	private TdkChartPanel _chart;
	
	public static final String BTN_ROTATE = "rotate";

	private JButton _rotateButton;

	private List<AbstractButton> _buttonList = new ArrayList<AbstractButton>();

	private List<TdkChartTool> _toolList = new ArrayList<TdkChartTool>();

	private TdkChartToolbarController _controller;

	/**
	 * Construtor de uma barra de ferramentas
	 * 
	 * @param chartPanel o painel para o qual a barra de ferramentas é direcionada
	 */
	public TdkChartToolbar(TdkChartPanel chartPanel) {
		this._chart = chartPanel;
		_controller = new TdkChartToolbarController(this);
		initDefaultTools();
	}
	
	/**
	 * <p>Adiciona as ferramentas padrão à barra de ferramentas</p>
	 */
	private void initDefaultTools() {

		TdkChartTool tool;
		
		tool = new TdkChartSelectionTool(_chart);
		add(tool, true);
		
		tool = new TdkChartZoomBoxTool(_chart);
		add(tool, true);

		tool = new TdkChartZoomInTool(_chart);
		add(tool, true);

		tool = new TdkChartZoomOutTool(_chart);
		add(tool, true);

		tool = new TdkChartFitTool(_chart);
		add(tool, true);
		
		addVerticalSeparator();

		_rotateButton = createJButton();
		_rotateButton.setName(BTN_ROTATE);
		_rotateButton.setIcon(new ImageIcon(getClass().getResource("/org/obritix/jtdk/desktop/components/icons/refresh.gif")));
		_rotateButton.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		_rotateButton.setActionCommand(BTN_ROTATE);
		_rotateButton.setToolTipText("Start / Stop Rotation");
		// Rotation is a plain button outside the tool lists, so pressing it does not change which
		// toggle tool is selected.
		_rotateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_chart.startStopRotation();
			}
		});

		addComponent(_rotateButton);
		
		addVerticalSeparator();
		
		tool = new TdkChartPrintTool(_chart);
		add(tool, true);

		tool = new TdkChartSaveTool(_chart);
		add(tool, true);

		initComponents();
		
		// apertar o botao padrao, pois o evento de aperto nao é disparado ao instanciar a janela
		((JToggleButton)_buttonList.get(0)).setSelected(true);

		// ativar o tool padrao, pois o evento de aperto nao é disparado ao instanciar a janela
		_chart.setActiveTool(TdkChartPanel.TOOL_SELECTION);
	}

	/**
	 * <p>Adiciona uma nova ferramenta à barra de ferramentas</p>
	 * 
	 * @param tool a ferramenta <i>plugin</i>
	 * @return o botão que ativa a ferramenta
	 */
	public AbstractButton add(TdkChartTool tool) {
		return add(tool, false);
	}

	/**
	 * <p>Adiciona uma nova ferramenta à barra de ferramentas indicando se 
	 * o botão deve ser adicionado como componente da barra ou diretamente.
	 * </p>
	 * 
	 * @param tool a ferramenta <i>plugin</i>
	 * @param asComponent indica se o botão é adicionado via {@code addComponent}
	 * @return o botão que ativa a ferramenta
	 */
	public AbstractButton add(TdkChartTool tool, boolean asComponent) {
		AbstractButton button = null;

		if (tool.isToggleTool()) {
			button = createToggleButton();
		} else {
			button = createJButton();
		}

		// createToggleButton and createJButton may be overridden; a null button is skipped and
		// returned as null, and the tool is not recorded.
		if (button != null) {
			button.setName(tool.getName());
			button.setIcon(tool.getIcon());
			button.setBorder(tool.getBorder());
			button.setToolTipText(tool.getToolTipText());

			_buttonList.add(button);
			_toolList.add(tool);

			if (asComponent) {
				addComponent(button);
			} else {
				add(button);
			}
			
			button.addActionListener(tool);
			button.addActionListener(_controller);
		}

		return button;
	}

	/**
	 * <p>Pode ser sobrescrito para prover um novo tipo de botão de ativação de uma 
	 * ferramenta.</p>
	 * 
	 * @return o botão da barra de ferramentas
	 */
	protected JToggleButton createToggleButton() {
		return new JToggleButton();
	}

	/**
	 * <p>Pode ser sobrescrito para prover um novo tipo de botão de ativação de uma 
	 * ferramenta.</p>
	 * 
	 * @return o botão da barra de ferramentas
	 */
	protected JButton createJButton() {
		return new JButton();
	}
	
	/**
	 * <p>Obtém os botões de ativação dos 
	 * {@link org.obritix.jtdk.desktop.components.chart.tool.TdkChartTool TdkChartTools} 
	 * contidos nesta barra de ferramentas</p>
	 * 
	 * @return os botões da barra de ferramentas
	 */
	public List<AbstractButton> getButtonList() {
		return _buttonList;
	}
}
