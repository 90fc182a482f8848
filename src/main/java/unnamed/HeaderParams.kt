package unnamed

/** Extra headers of one Net request, name to value. */
class HeaderParams : LinkedHashMap<String, String>()
