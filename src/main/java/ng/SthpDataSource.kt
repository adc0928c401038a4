package ng

/** The short-term hypo risk's data source that SthpDataSourceImpl implements (no call of it is left). */
interface SthpDataSource
