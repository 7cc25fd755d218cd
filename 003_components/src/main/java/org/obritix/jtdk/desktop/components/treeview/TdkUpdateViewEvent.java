package org.obritix.jtdk.desktop.components.treeview;

import org.apache.log4j.Logger;

/**
 * Evento de mudança do nó de visada.
 * 
 */
public class TdkUpdateViewEvent {
    private static Logger _logger =
        Logger.getLogger(TdkUpdateViewEvent.class);

    private boolean _isActiveChanged;
    private boolean _legendVectorChanged;
    private boolean _persistenceChanged;
    private boolean  _visibilityChanged;
    private boolean  _projectionChanged;
    private boolean  _nameChanged;
    
    /**
     * Indica se o estado de ativo de visada do nó foi alterado.
     * @return True se o estado de ativo de visada do nó foi alterado.
     */
    public boolean isActiveChanged() {
        return _isActiveChanged;
    }

    /**
     * Define se o estado de ativo de visada do nó foi alterado.
     * @param changed True se o estado de ativo de visada do nó foi alterado.
     */
    public void setIsActiveChanged(boolean changed) {
        _isActiveChanged = changed;
    }
    
    /**
     * Retorna se os temas da visada do nó foram atualizados para serem organizados
     * em legenda vetorial.
     * 
     * @return True se os temas da visada foram atualizados para serem organizados
     *         em legenda vetorial.
     */
    public boolean legendVectorChanged() {
        return _legendVectorChanged;
    }
    
    /**
     * Define se os temas da visada foram atualizados para serem organizados em 
     * legenda vetorial.
     * 
     * @param changed
     *            True se os temas foram atualizados para serem organizados em
     *            legenda vetorial.
     */
    public void setLegendVectorChanged(boolean changed) {
        _legendVectorChanged = changed;
    }

    /**
     * Indica se a informação de visibilidade da visada do nó foi atualizada.
     * @return True se a informação de visibilidade da visada foi atualizada.
     */
    public boolean visibilityChanged() {
        return _visibilityChanged;
    }

    /**
     * Define a informação de visibilidade da visada do nó foi atualizada.
     * @param changed True se a informação de visibilidade da visada foi atualizada.
     */
    public void setVisibilityChanged(boolean changed) {
        _visibilityChanged = changed;
    }

    /**
     * Indica se a projeção da visada do nó foi atualizada.
     * @return True se a projeção da visada foi atualizada.
     */
    public boolean projectionChanged() {
        return _projectionChanged;
    }

    /**
     * Define a projeção da visada do nó foi atualizada.
     * @param changed True se a projeção da visada foi atualizada.
     */
    public void setProjectionChanged(boolean changed) {
        _projectionChanged = changed;
    }

    /**
     * Indica se o nome da visada do nó foi atualizada.
     * @return True se o nome da visada foi atualizada.
     */
    public boolean nameChanged() {
        return _nameChanged;
    }

    /**
     * Define o nome da visada do nó foi atualizada.
     * @param changed True se o nome da visada foi atualizada.
     */
    public void setNameChanged(boolean changed) {
        _nameChanged = changed;
    }
    
    /**
     * Reports whether the persistence state of the view changed.
     */
    public boolean isPersistenceChanged() {
        return _persistenceChanged;
    }
    
    /**
     * Marks whether the persistence state of the view changed.
     */
    public void setPersistenceChanged(boolean changed) {
        _persistenceChanged = changed;
    }
}
