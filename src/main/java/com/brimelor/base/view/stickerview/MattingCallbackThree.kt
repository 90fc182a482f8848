/*
 * Forwards a matting source to each container element that is a matting editor, by setting it as
 * that element's border.
 */
package com.brimelor.base.view.stickerview

import unnamed.MattingSource

class MattingCallbackThree(private val source: MattingSource) :
    ElementContainerView.ElementConsumer<ElementContainerView.ContainerElement> {
    override fun accept(containerElement: ElementContainerView.ContainerElement?) {
        // A null element or any element that is not a MattingEditor is skipped silently.
        if (containerElement is ImageMattingView.MattingEditor) {
            containerElement.setMattingBorder(source)
        }
    }
}
