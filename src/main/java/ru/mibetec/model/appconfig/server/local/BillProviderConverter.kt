package ru.mibetec.model.appconfig.server.local

internal class BillProviderConverter {
  /**
   * Вызывается для объекта для установки его в качестве значения колонки.
   */
  fun toDatabaseValue(type: BillProvider?) = type?.toString()

  /**
   * Вызывается для неопределенного значения, прочитанного из колонки БД
   */
  fun fromDatabaseValue(value: String?): BillProvider? {
    // Null stays null in both directions. Non-null text, the enum name that toDatabaseValue
    // stores, is resolved by BillProvider.fromLabel, which ignores case.
    return value?.let { BillProvider.fromLabel(it) }
  }
}
