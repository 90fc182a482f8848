package unnamed

class CompanionHolder private constructor() : HolderBase()
