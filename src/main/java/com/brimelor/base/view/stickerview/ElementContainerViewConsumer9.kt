package com.brimelor.base.view.stickerview

import unnamed.BaseElement

class ElementContainerViewConsumer9(
    private val element: BaseElement
) : ElementContainerView.ElementConsumer<ElementContainerView.ContainerElement> {

    override fun accept(containerElement: ElementContainerView.ContainerElement?) {
        containerElement?.onElementSelected(element)
    }
}
