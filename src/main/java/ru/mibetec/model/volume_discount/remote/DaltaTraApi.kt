package ru.mibetec.model.volume_discount.remote

import io.reactivex.Single
import app.daltatra.DaltaTraResponse
import yh.f_2

interface DaltaTraApi {

  /**
   * Each subscription yields one DaltaTraResponse or an error.
   */
  @f_2("volume-discount-steps")
  fun queryDaltaTraState(): Single<DaltaTraResponse>
}
