package org.obritix.jtdk.desktop.components.treeview;

import org.apache.log4j.Logger;

/**
 * Evento de mudança do nó de tema.
 * 
 */
public class TdkUpdateThemeEvent {
    private static Logger _logger =
        Logger.getLogger(TdkUpdateThemeEvent.class);

    private boolean _nameChanged = false;
    private boolean _legendVectorChanged = false;
    private boolean _defaultStyleChanged = false;
    private boolean _selectedStyleChanged = false;
    private boolean _tooltipChanged = false;
    private boolean _minMaxScaleChanged = false;
    private boolean _visibilityChanged = false;
    private boolean _isActiveChanged = false;
    private boolean _isSelectedChanged = false;
    /**
     * Not explicitly initialised, but as a Java boolean field it still starts false like the
     * others.
     */
    private boolean _boxExtensionChanged;
    private boolean _rasterMaskChanged = false;

    /**
     * Define se o nome do tema do nó foi alterado.
     * @param changed True se o nome do tema foi alterado.
     */
    public void setNameChanged(boolean changed) {
        _nameChanged = changed;
    }

    /**
     * Retorna se o nome do tema do nó foi alterado.
     * 
     * @return True se o nome do tema foi alterado.
     */
    public boolean nameChanged() {
        return _nameChanged;
    }

    /**
     * Retorna se o tema do nó foi atualizado para ser organizado em legenda
     * vetorial.
     * 
     * @return true se o tema do nó foi atualizado para ser organizado em legenda
     *         vetorial. 
     */
    public boolean legendVectorChanged() {
        return _legendVectorChanged;
    }
    
    /**
     * Define que o tema do nó foi atualizado para ser organizado em legenda
     * vetorial.
     * 
     * @param changed
     *            True se o tema do nó foi atualizado para ser organizado em
     *            legenda vetorial
     */
    public void setLegendVectorChanged(boolean changed) {
        _legendVectorChanged = changed;
    }
    
    /**
     * Retorna se o estilo padrão do tema do nó foi atualizado.
     * 
     * @return True se o estilo padrão do tema foi atualizado.
     */
    public boolean defaultStyleChanged() {
        return _defaultStyleChanged;
    }

    /**
     * Define que o estilo padrão do tema do nó foi atualizado.
     * 
     * @param changed
     *            True se o estilo padrão do tema foi atualizado
     */
    public void setSetDefaultStyleChanged(boolean changed) {
        _defaultStyleChanged = changed;
    }

    /**
     * Retorna se o estilo selecionado do tema do nó foi atualizado.
     * 
     * @return True se o estilo selecionado do tema foi atualizado.
     */
    public boolean selectedStyleChanged() {
        return _selectedStyleChanged;
    }

    /**
     * Define que o estilo selecionado do tema do nó foi atualizado.
     * 
     * @param changed
     *            True se o estilo selecionado do tema foi atualizado.
     */
    public void setSelectedStyleChanged(boolean changed) {
        _selectedStyleChanged = changed;
    }

    /**
     * Retorna se a informação de tooltip do tema do nó foi atualizada.
     * 
     * @return True se a informação de tooltip do tema foi atualizada.
     */
    public boolean tooltipChanged() {
        return _tooltipChanged;
    }

    /**
     * Define que a informação de tooltip do tema do nó foi atualizada.
     * 
     * @param changed
     *            True se a informação de tooltip do tema foi atualizada.
     */
    public void setTooltipChanged(boolean changed) {
        _tooltipChanged = changed;
    }

    /**
     * Retorna se a informação de escala mínima e máxima do tema do nó foi
     * atualizada.
     * 
     * @return True se a informação de escala mínima e máxima do tema foi
     *         atualizada.
     */
    public boolean minMaxScaleChanged() {
        return _minMaxScaleChanged;
    }

    /**
     * Define que a informação de escala mínima e máxima do tema foi
     * atualizada.
     * 
     * @param changed
     *            True se a informação de escala mínima e máxima do tema foi
     *            atualizada.
     */
    public void setMinMaxScaleChanged(boolean changed) {
        _minMaxScaleChanged = changed;
    }

    /**
     * Retorna se a informação de visibilidade do tema do nó foi atualizada.
     * 
     * @return True se a informação de visibilidade do tema foi atualizada.
     */
    public boolean visibilityChanged() {
        return _visibilityChanged;
    }

    /**
     * Define que a informação de visibilidade do tema do nó foi atualizada.
     * 
     * @param changed
     *            True se a informação de visibilidade do tema foi atualizada.
     */
    public void setVisibilityChanged(boolean changed) {
        _visibilityChanged = changed;
    }

    /**
     * Retorna se o estado de ativo do tema do nó foi alterado.
     * 
     * @return True se o estado de ativo do tema do nó foi alterado.
     */
    public boolean isActiveChanged() {
        return _isActiveChanged;
    }

    /**
     * Indica se o estado de ativo do tema do nó foi alterado.
     * 
     * @param changed
     *            True se o estado de ativo do tema do nó foi alterado.
     */
    public void setIsActiveChanged(boolean changed) {
        _isActiveChanged = changed;
    }

    /**
     * Retorna se o estado de seleção do tema do nó foi alterado.
     * 
     * @return True se o estado de seleção do tema do nó foi alterado.
     */
    public boolean isSelectedChanged() {
        return _isSelectedChanged;
    }

    /**
     * Indica se o estado de seleção do tema do nó foi alterado.
     * 
     * @param changed
     *            True se o estado de seleção do tema do nó foi alterado.
     */
    public void setIsSelectedChanged(boolean changed) {
        _isSelectedChanged = changed;
    }
    
    /**
     * Indica se a extensão espacial do tema foi alterada.
     * 
     * @param changed
     *            True se a extensão espacial do tema foi alterada.
     */
    public void setBoxExtensionChanged(boolean changed) {
        _boxExtensionChanged = changed;
    }

    /**
     * Retorna se a extensão espacial do tema foi alterada.
     * 
     * @return True se a extensão espacial do tema foi alterada.
     */
    public boolean isBoxExtensionChanged() {
        return _boxExtensionChanged;
    }

    /**
     * Reports whether the raster mask of the theme changed.
     */
    public boolean isRasterMaskChanged() {
        return _rasterMaskChanged;
    }

    /**
     * Marks whether the raster mask of the theme changed.
     */
    public void setRasterMaskChanged(boolean changed) {
        _rasterMaskChanged = changed;
    }
}
