package survey.dto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they name it as the answer type of their requests. */
class SurveyData
