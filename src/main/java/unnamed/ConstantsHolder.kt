package unnamed

class ConstantsHolder {

    object StringConstants {
        var firstValue: String = ""
        var secondValue: String = ""
        var thirdValue: String = ""
        var fourthValue: String = ""

        init {
            firstValue = StringDecoder.decode("");
            secondValue = StringDecoder.decode("");
            thirdValue = StringDecoder.decode("");
            fourthValue = StringDecoder.decode("");
        }
    }
}
