package unnamed

class ObjectHolder private constructor() : HolderBase()
