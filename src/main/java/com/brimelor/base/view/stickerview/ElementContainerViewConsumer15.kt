package com.brimelor.base.view.stickerview

import unnamed.BaseElement

class ElementContainerViewConsumer15(
    private val element: BaseElement
) : ElementContainerView.ElementConsumer<ElementContainerView.ContainerElement> {

    override fun accept(containerElement: ElementContainerView.ContainerElement?) {
        containerElement?.onElementReleased(element)
    }
}
