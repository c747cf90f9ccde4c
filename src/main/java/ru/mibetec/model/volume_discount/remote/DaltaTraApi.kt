package ru.mibetec.model.volume_discount.remote

import io.reactivex.Single
import app.daltatra.DaltaTraResponse
import retrofit2.http.GET

interface DaltaTraApi {

  /**
   * Each subscription yields one DaltaTraResponse or an error.
   */
  @GET("volume-discount-steps")
  fun queryDaltaTraState(): Single<DaltaTraResponse>
}
