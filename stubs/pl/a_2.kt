// Stands for Retrofit's GsonConverterFactory (renamed pl.a_2): hands on to the served retrofit2.converter.gson.GsonConverterFactory.
package pl

import com.google.gson.Gson
import ol.DelegatingConverterFactory
import retrofit2.converter.gson.GsonConverterFactory

class a_2(gson: Gson) : DelegatingConverterFactory(GsonConverterFactory.create(gson))
