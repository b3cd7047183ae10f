/*
 * javax.inject Provider that builds a RetrofitHelper. get() and provideInstance create a new
 * helper on every call, pulling CommonApis from the provider each time, while newRetrofitHelper
 * wraps an already obtained CommonApis.
 */
package com.mimevo.wificalling.appData.model.http;

import com.mimevo.wificalling.appData.model.http.api.CommonApis;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Provider<RetrofitHelper> {
  private final Provider<CommonApis> commonApisProvider;

  public RetrofitHelper_Factory(Provider<CommonApis> commonApisProvider) {
    this.commonApisProvider = commonApisProvider;
  }

  public static RetrofitHelper_Factory create(Provider<CommonApis> commonApisProvider) {
    return new RetrofitHelper_Factory(commonApisProvider);
  }

  public static RetrofitHelper newRetrofitHelper(CommonApis paramCommonApis) {
    return new RetrofitHelper(paramCommonApis);
  }

  public static RetrofitHelper provideInstance(Provider<CommonApis> commonApisProvider) {
    return new RetrofitHelper(commonApisProvider.get());
  }

  /**
   * get() never caches, so any sharing of one helper instance must come from scoping around this
   * factory.
   */
  public RetrofitHelper get() {
    return provideInstance(this.commonApisProvider);
  }
}
