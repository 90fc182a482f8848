package unnamed

class UtilityHolder private constructor() : BaseUtility() {

}
