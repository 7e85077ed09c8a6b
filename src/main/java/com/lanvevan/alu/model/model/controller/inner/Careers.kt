package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

/**
 * Gson model grouping a "head" object, "testimonials" and "job_openings" lists and a "text" entry;
 * unlike AboutUs, this "text" parses into a Text object, not a string.
 */
data class Careers(

	@field:SerializedName("head")
	val head: Head? = null,

	@field:SerializedName("testimonials")
	val testimonials: List<TestimonialsItem>? = null,

	@field:SerializedName("job_openings")
	val jobOpenings: List<JobOpeningsItem>? = null,

	@field:SerializedName("text")
	val text: Text? = null
)
