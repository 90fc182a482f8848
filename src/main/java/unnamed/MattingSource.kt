package unnamed

/** A source that a matting editor takes as its picture, mask or border (`ImageMattingView.MattingEditor`). */
interface MattingSource
