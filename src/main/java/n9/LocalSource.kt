package n9

/** The short-term hypo risk's local source, as SthpDataSourceImpl holds it (no call of it is left). */
interface LocalSource
