package unnamed

class StaticUtils private constructor() : BaseUtility()
